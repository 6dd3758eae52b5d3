/*
 * Declares five no-argument lifecycle callbacks: start, stop, pause, resume and destroy.
 */
package app.decoding;

public interface ActivityCallbacks {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onDestroy();
}
