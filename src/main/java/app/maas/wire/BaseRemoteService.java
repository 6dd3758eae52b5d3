/*
 * Abstract binder stub implementing RemoteService, with a static int constant set to 0.
 */
package app.maas.wire;

public abstract class BaseRemoteService extends BinderStub implements RemoteService {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
