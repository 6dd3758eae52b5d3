/*
 * Binder interface whose single call takes a wrapped request and options and returns a
 * RemoteResponse.
 */
package app.maas.wire;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    RemoteResponse request(dynamic.ObjectWrapper request, RemoteRequestOptions callback);
}
