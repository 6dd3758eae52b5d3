/*
 * Connection callbacks that drive a sign-in client. Once connected, it asks the client to sign in
 * and passes itself as the callback. On suspension it disconnects the client. On failure it passes
 * the result to listenerCallbacks as a ConnectionFailureHandler. Scopes come from the settings'
 * required scopes, and the factory is SignInApi's default. The client and listenerCallbacks fields
 * start null and must be set before these callbacks fire, or they throw a NullPointerException.
 */
package app.client.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import api.core.BaseClientBuilder;
import com.google.android.gms.common.ConnectionResult;
import gms.LooperHandler;
import com.google.android.gms.common.internal.ClientSettings;
import signin.SignInApi;
import signin.SignInClient;
import signin.SignInClientFactory;
import signinbinder.SignInCallbacksBase;

import java.util.Set;

public final class SignInClientImpl extends SignInCallbacksBase
        implements BaseClientBuilder.LegacyConnectionCallbacks, BaseClientBuilder.LegacyConnectionListener {
    public static final SignInClientFactory DEFAULT_FACTORY = SignInApi.clientFactory;

    public final Context context;
    public final Handler handler;
    public final SignInClientFactory factory;
    public final Set scopes;
    public final ClientSettings settings;
    public SignInClient client;
    public ApiMarker listenerCallbacks;

    public SignInClientImpl(
            Context context, LooperHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        settings = clientSettings;
        scopes = clientSettings.getRequiredScopes();
        factory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        client.disconnect();
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        client.signIn(this);
    }

    /**
     * listenerCallbacks must be a ConnectionFailureHandler; any other ApiMarker makes this cast
     * throw ClassCastException.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureHandler) listenerCallbacks).handleFailure(connectionResult);
    }
}
