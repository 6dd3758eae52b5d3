package tasks;

import androidx.fragment.app.Fragment;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

/**
 * Runs on the UI thread once a QR reader has read a code inside its frame: answers the page's pending
 * request (kind 7: "openQrcodeReader", 8: "openTicketQrcodeReader") with the code and closes the reader.
 * The first code read wins: once the request is answered, later calls (the ticket reader's Base64
 * raw bytes) find no pending request.
 */
public final class QrResultRunnable implements Runnable {
    /** Status sent with a read code (the other statuses are "Cancel" and "ID"). */
    public static final String STATUS_SUCCESS = "Success";

    public final Object parent;
    public final Object code;
    public final Object reader;
    public final int kind;

    public QrResultRunnable(Object parent, Object code, Object reader, int kind) {
        this.parent = parent;
        this.code = code;
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String workKey = kind == 7 ? "openQrcodeReader" : "openTicketQrcodeReader";
        if (parent instanceof BaseWebViewFragment) {
            BaseWebViewFragment webViewFragment = (BaseWebViewFragment) parent;
            webViewFragment.sendCameraQrResult(workKey, STATUS_SUCCESS, (String) code);
            webViewFragment.dispatchLoading(true);
        }
        QrErrorRunnable.close((Fragment) reader);
    }
}
