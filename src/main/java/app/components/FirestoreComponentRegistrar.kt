/*
 * Supplies Firestore components by passing the container straight to FirestoreRegistrar's factory
 * call.
 */
package app.components

import com.google.firebase.firestore.FirestoreRegistrar
import registry.ComponentContainer
import registry.ComponentFactory

/**
 * [ComponentFactory] that delegates creation to [FirestoreRegistrar].
 */
object FirestoreComponentRegistrar : ComponentFactory {
    override fun create(container: ComponentContainer?) = FirestoreRegistrar.a(container)
}
