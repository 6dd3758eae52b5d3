/*
 * Base for a remote operation that carries its required features, an auto-resolve flag and an id;
 * subclasses run it against a client and complete a TaskSource. The nested builder collects the
 * same settings plus a RemoteCall and produces a BuiltApiMethod.
 */
package app.client.api;

import android.os.RemoteException;

import api.core.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import tasks.TaskSource;

/**
 * Encapsulates an operation to be executed on a client.
 */
public abstract class ApiMethod<A, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int methodId;

    public ApiMethod(Feature[] features, boolean autoResolve, int methodId) {
        this.features = features;
        // Auto-resolve needs a feature list: (null, true) stores false, while (features, true)
        // stores true.
        this.autoResolve = features != null && autoResolve;
        this.methodId = methodId;
    }

    /**
     * Run this method with the given client.
     */
    public abstract void execute(Api.Client client, TaskSource taskSource) throws RemoteException;

    public static final class ApiMethodBuilder<A, ResultT> {
        public Feature[] features;
        public int methodId = 0;
        public RemoteCall method;
        /**
         * Defaults to true, so built methods auto-resolve unless it is switched off.
         */
        public boolean autoResolve = true;

        /**
         * Builds the configured instance.
         */
        public final BuiltApiMethod build() {
            // Build fails when no RemoteCall was set, so execute can call it later.
            Preconditions.checkArgument(method != null, "execute parameter required");
            return new BuiltApiMethod(this, features, autoResolve, methodId);
        }
    }
}
