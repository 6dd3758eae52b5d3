package app.receiver;

/** A listener of a ReceiverRegistry, told when its state changes. */
public interface StateListener {
    void onStateChanged();
}
