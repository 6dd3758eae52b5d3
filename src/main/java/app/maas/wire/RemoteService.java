/*
 * Binder interface with one method taking a wrapped object and options.
 */
package app.maas.wire;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    RemoteResult execute(remote.WrappedObject target, RemoteOptions options);
}
