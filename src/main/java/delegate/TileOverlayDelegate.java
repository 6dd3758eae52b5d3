package delegate;

import android.os.IInterface;

/** Maps delegate reached through a binder (no calls are made on it). */
public interface TileOverlayDelegate extends IInterface {
}
