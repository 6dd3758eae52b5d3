package handlers;

import android.os.Handler;
import android.os.Looper;

/** Handler bound to a given looper, used to post listener notifications. */
public class PostHandler extends Handler {
    public PostHandler(Looper looper) {
        super(looper);
    }
}
