package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Message of ML Kit's shaded protobuf-lite runtime (barcode engine) used as a field type by the scan settings (barcode.config.ScanSettings). */
public final class w4 {
}
