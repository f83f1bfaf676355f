// Stand-in for Firebase Messaging's component registrar under its minified factory name a(...) (the FirebaseMessaging
// stand-in beside it stands for the SDK): provides the default app's FirebaseMessaging.
package com.google.firebase.messaging;

import components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static FirebaseMessaging a(ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
