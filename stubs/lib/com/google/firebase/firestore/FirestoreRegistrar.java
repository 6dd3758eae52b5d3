package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firestore's component registrar (firebase-firestore is not on Maven Central; the app uses no database):
 * a(container) makes the Firestore component, here the Firebase app a database would belong to.
 */
public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return container.get(FirebaseApp.class);
    }
}
