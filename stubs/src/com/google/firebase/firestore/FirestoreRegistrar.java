// Stand-in for Firestore's component registrar under its minified factory name a(...) (firebase-firestore is not
// served): provides the default app's Firestore stand-in.
package com.google.firebase.firestore;

import registry.ComponentContainer;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static FirebaseFirestore a(ComponentContainer container) {
        return FirebaseFirestore.getInstance();
    }
}
