/*
 * Api.Client and ServiceConnection that refuses to connect. Availability checks, disconnect,
 * connection-state queries, setting an account name, the endpoint package and both
 * service-connection callbacks all throw a NullPointerException. Its other queries return fixed
 * values: minimum APK version 0, no start action, no features, not ready, no sign-in needed and no
 * required scopes. getService and getRemoteService do nothing.
 */
package app.client.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import api.core.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.GetServiceRequest;

import java.util.Collections;
import java.util.Set;

/**
 * Client whose connection methods are not supported.
 */
public final class UnsupportedClient implements Api.Client, ServiceConnection {

    @Override
    public final void checkAvailability() {
        Thread.currentThread();
        // Throwing null raises a NullPointerException, so any call here fails at once.
        throw null;
    }

    @Override
    public final void disconnect(BaseGmsClient.SignOutCallbacks callbacks) {
        throw null;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final String getStartServiceAction() {
        return null;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        // A new empty array is returned on each call, so the client reports no features at all.
        return new Feature[0];
    }

    @Override
    public final String getEndpointPackageName() {
        // checkNotNull on null already throws a NullPointerException, so the throw after it is
        // never reached.
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void setAccountName(String accountName) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void getService(GetServiceRequest request, Set<Scope> extraScopes) {
    }

    @Override
    public final void getRemoteService(BaseGmsClient.ConnectionProgressReportCallbacks callback) {
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }
}
