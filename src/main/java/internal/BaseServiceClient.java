package internal;

import api.core.Api;

/** Client bound to a Play services service; connectionInfo arrives with the connection. */
public abstract class BaseServiceClient implements Api.Client {
    public final int serviceId;
    public volatile ConnectionInfo connectionInfo;

    public BaseServiceClient(int serviceId) {
        this.serviceId = serviceId;
    }
}
