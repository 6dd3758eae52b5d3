/*
 * Executor that posts each Runnable to an Android Handler. The constructor picks the handler: a
 * given LooperHandler (mode 0), a new PostHandler on a given Looper (mode 1), or a Handler on the
 * main looper (mode 2). Every branch of execute posts in the same way.
 */
package app.client.api;

import android.os.Handler;
import android.os.Looper;

import gms.LooperHandler;
import handlers.PostHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;
    public final int mode;

    public HandlerExecutor(LooperHandler handler) {
        mode = 0;
        this.handler = handler;
    }

    public HandlerExecutor(Looper looper) {
        mode = 1;
        this.handler = new PostHandler(looper);
    }

    public HandlerExecutor() {
        mode = 2;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                handler.post(command);
                break;
            case 1:
                handler.post(command);
                break;
            case 2:
            default:
                handler.post(command);
        }

    }
}
