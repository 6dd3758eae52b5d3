package tasks;

import androidx.fragment.app.Fragment;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

/**
 * Runs on the UI thread when the barcode engine failed on a frame: answers the page's pending request
 * (kind 23: "openQrcodeReader", 26: "openTicketQrcodeReader") with an error status and no code, and
 * closes the reader.
 */
public final class QrErrorRunnable implements Runnable {
    /** Status sent after a failed read. */
    public static final String STATUS_ERROR = "Error";

    public final int kind;
    public final Object parent;
    public final Object reader;

    public QrErrorRunnable(int kind, Object parent, Object reader) {
        this.kind = kind;
        this.parent = parent;
        this.reader = reader;
    }

    @Override
    public final void run() {
        String workKey = kind == 23 ? "openQrcodeReader" : "openTicketQrcodeReader";
        if (parent instanceof BaseWebViewFragment) {
            BaseWebViewFragment webViewFragment = (BaseWebViewFragment) parent;
            webViewFragment.sendCameraQrResult(workKey, STATUS_ERROR, "");
            webViewFragment.dispatchLoading(true);
        }
        close((Fragment) reader);
    }

    /** Removes the reader from its parent, once. */
    static void close(Fragment reader) {
        if (reader.isAdded()) {
            reader.getParentFragmentManager().beginTransaction().remove(reader).commitNow();
        }
    }
}
