/*
 * Stand-in for ML Kit's barcode engine (a native Android library that cannot run on the test JVM).
 * On the test class path this class takes the place of ML Kit's BarcodeScanning: getClient hands back
 * stubs.barcode.ZxingBarcodeScanner, ML Kit's public BarcodeScanner interface served by ZXing.
 */
package com.google.mlkit.vision.barcode;

import stubs.barcode.ZxingBarcodeScanner;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner();
    }
}
