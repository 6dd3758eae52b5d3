/*
 * Builds one moduleinstall Feature at version 7 when the class is initialized, plus a one-element
 * array holding that same instance.
 */
package gms;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
    public static final Feature MODULE_INSTALL_FEATURE;
    public static final Feature[] FEATURES;

    static {
        Feature feature = new Feature("moduleinstall", 7L);
        MODULE_INSTALL_FEATURE = feature;
        FEATURES = new Feature[]{feature};
    }
}
