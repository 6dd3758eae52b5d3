package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Dynamic Links' component registrar (firebase-dynamic-links is not on Maven Central; the app opens no dynamic
 * link): a(container) makes the Dynamic Links component, here the Firebase app the links would belong to.
 */
public final class FirebaseDynamicLinkRegistrar {
    private FirebaseDynamicLinkRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return container.get(FirebaseApp.class);
    }
}
