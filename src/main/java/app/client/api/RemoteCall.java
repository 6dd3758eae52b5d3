/*
 * Action run against a client with a second argument; the calls here pass a TaskSource.
 */
package app.client.api;

import api.core.Api;

public interface RemoteCall<T, U> {

    void accept(Api.Client remoteService, Object listener);

}
