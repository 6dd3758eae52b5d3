package oblanex;

import java.util.concurrent.ThreadFactory;

/**
 * Names the threads it creates after the chosen variant: the int constructor gives the
 * background-executor name, and the no-arg constructor gives the update-listener name.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory backgroundInstance = new BackgroundThreadFactory(0);
    public static final BackgroundThreadFactory updateListenerInstance = new BackgroundThreadFactory();


    public final int kind;

    public BackgroundThreadFactory() {
        this.kind = 0;
    }

    // The argument only selects the background-executor variant.
    public BackgroundThreadFactory(int i) {
        // The value of i is ignored, so any int, including 0, gives kind 1.
        this.kind = 1;
    }


    @Override
    public final Thread newThread(Runnable runnable) {
        // Any kind other than 1 falls to the update-listener name.
        switch (this.kind) {
            case 1:
                return new Thread(runnable, "AssetPackBackgroundExecutor");
            default:
                return new Thread(runnable, "UpdateListenerExecutor");
        }
    }
}
