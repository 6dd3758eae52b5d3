/*
 * ListenerRegistration carrying the RegistrationBuilder whose registerCall ListenerRegisterCall
 * runs; the other arguments pass straight to the base.
 */
package app.client.api;

import com.google.android.gms.common.Feature;

public final class RegisterMethod extends ListenerRegistration {
    public final RegistrationBuilder registerMethod;

    public RegisterMethod(RegistrationBuilder remoteCallHolder,
            ListenerHolder listenerHolder, Feature[] features, boolean autoResolve, int requiredFeatureOverride) {
        super(listenerHolder, features, autoResolve, requiredFeatureOverride);
        registerMethod = remoteCallHolder;
    }
}
