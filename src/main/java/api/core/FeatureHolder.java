/*
 * Exposes an array of features; Api.Client declares the same method.
 */
package api.core;

import com.google.android.gms.common.Feature;

public interface FeatureHolder {
    Feature[] getAvailableFeatures();
}
