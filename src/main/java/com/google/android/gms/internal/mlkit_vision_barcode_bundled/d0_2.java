package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Base of the barcode engine's native detector (app.barcode.BarcodeDetector); it adds no members. */
public abstract class d0_2 {
}
