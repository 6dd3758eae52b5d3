/*
 * Describes one API by a name and the builder that creates its clients, and declares the types
 * around it: option interfaces, the client contract and keys typed by client. A builder is used
 * through AbstractClientBuilder. There the legacy entry point forwards to buildClient, and the
 * default buildClient throws, so a concrete builder has to override buildClient for either path to
 * produce a client.
 */
package api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class Api<O extends Api.ApiOptions> {
    public final String apiName;
    public final AbstractClientBuilder clientBuilder;

    /**
     * The shared type parameter C forces the builder and the key to name the same client type;
     * only the name and the builder are kept in fields.
     */
    public <C extends Client> Api(
            String str,
            AbstractClientBuilder<C, O> abstractClientBuilder,
            ClientKey<C> clientKey) {
        this.apiName = str;
        this.clientBuilder = abstractClientBuilder;
    }

    public interface ApiOptions {
        /**
         * One shared instance for APIs without options, built with the int constructor; both
         * constructors do nothing, so every NoOptions carries no state.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions(0);

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(int i) {
            }
        }

        interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        interface HasGoogleSignInOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public static abstract class AbstractClientBuilder<T extends Client, O>
            extends ClientBuilderBase<T, O> {
        /**
         * Both legacy listener types extend the current callback interfaces, so the arguments pass
         * straight through and the result is whatever buildClient returns or throws.
         */
        @Deprecated
        public Client buildClientLegacy(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                ApiOptions apiOptions,
                BaseClientBuilder.LegacyConnectionListener connectionListener,
                BaseClientBuilder.LegacyConnectionCallbacks connectionCallbacks) {
            return buildClient(
                    context, looper, clientSettings, apiOptions,
                    connectionListener, connectionCallbacks);
        }

        /**
         * Throws unless a subclass overrides it.
         */
        public Client buildClient(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                ApiOptions apiOptions,
                OnConnectionFailedListener connectionListener,
                ConnectionCallbacks connectionCallbacks) {
            throw new UnsupportedOperationException(
                    "buildClient must be implemented");
        }
    }

    public static abstract class ClientBuilderBase<T, O> {
    }

    public interface Client {
        int getMinApkVersion();

        void getRemoteService(BaseGmsClient.ConnectionProgressReportCallbacks clientCallbacks);

        Set<Scope> getRequiredScopes();

        String getStartServiceAction();

        void disconnect(BaseGmsClient.SignOutCallbacks abstractClientBuilder);

        boolean isConnected();

        void setAccountName(String string);

        boolean requiresSignIn();

        String getEndpointPackageName();

        Feature[] getAvailableFeatures();

        boolean isConnecting();

        void getService(GetServiceRequest p, Set<Scope> s);

        void checkAvailability();

        boolean isReady();
    }

    /**
     * Unlike BaseClientKey, this key is bounded to Client, matching the bound on the builder's
     * type parameter.
     */
    public static final class ClientKey<C extends Client>
            extends BaseClientKey<C> {
    }

    public static class BaseClientKey<C> {
    }
}
