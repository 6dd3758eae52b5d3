package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Parse failure of ML Kit's shaded protobuf-lite runtime (barcode engine). */
public class l2_2 extends java.io.IOException {
    public l2_2(String message) {
        super(message);
    }

    public l2_2(Throwable cause) {
        super(cause);
    }

    /** The message ended in the middle of a field. */
    public static l2_2 d() {
        return new l2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
