/*
 * Supplies Firebase Performance components by passing the container straight to
 * FirebasePerfRegistrar's factory call.
 */
package app.components

import com.google.firebase.perf.FirebasePerfRegistrar
import registry.ComponentContainer
import registry.ComponentFactory

/**
 * [ComponentFactory] that delegates creation to [FirebasePerfRegistrar].
 */
object PerfComponentRegistrar : ComponentFactory {
    override fun create(container: ComponentContainer?) = FirebasePerfRegistrar.a(container)
}
