/*
 * Sets up barcode recognition options and turns a recognizer match into a result object. The
 * constructor copies two settings from the caller's options object into a fresh
 * RecognitionOptions. extractResult pairs seven values read from a match with a piece of the raw
 * text picked out by a regular expression.
 */
package app.barcode;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v_2;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import u8.q_2;

public final class BarcodeDetector extends d0_2 {

    public static final int[] patternLengths = new int[]{5, 7, 7, 7, 5, 5};
    public static final double[][] scaleFactors = new double[][]{
            {0.075, 1.0}, {0.1, 1.0}, {0.125, 1.0}, {0.2, 2.0}, {0.2, 0.5}, {0.15, 1.0},
            {0.2, 1.0}, {0.25, 1.0}, {0.35, 2.0}, {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333},
            {0.3, 1.0}, {0.4, 1.0}, {0.5, 1.0}, {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0},
            {0.5, 0.3333}, {0.6, 1.0}, {0.8, 1.0}, {1.0, 1.0}, {0.65, 2.0}, {0.65, 0.5},
            {0.65, 3.0}, {0.65, 0.3333}, {1.0, 1.0}, {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0},
            {0.8, 0.3333}, {1.0, 1.0}, {0.95, 2.0}, {0.95, 0.5}, {0.95, 3.0}, {0.95, 0.3333}
    };
    public final RecognitionOptions options;
    public final Context context;
    public BarhopperV3 detector;

    /**
     * The detector field is left null here. Only the barcode formats and the flag for reporting
     * unrecognized barcodes are set.
     */
    public BarcodeDetector(Context context, v_2 options) {
        this.context = context;
        this.options = new RecognitionOptions();
        this.options.setBarcodeFormats(options.m);
        this.options.setOutputUnrecognizedBarcodes(options.n);
    }

    /**
     * Returns null when either match or rawValue is null. The pattern is compiled on every call
     * and must contain at least one capturing group, or group(1) throws. The first occurrence
     * anywhere in rawValue supplies group 1, and no occurrence gives null for that last field.
     * Example: pattern id=(\d+) on the text x id=42; yields 42.
     */
    public static h_2 extractResult(q_2 match, String rawValue, String pattern) {
        h_2 result = null;
        if (match != null && rawValue != null) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(rawValue);
            result = new h_2(
                    match.B(), match.z(), match.w(), match.x(), match.y(), match.A(), match.E(),
                    matcher.find() ? matcher.group(1) : null
            );
        }
        return result;
    }
}
