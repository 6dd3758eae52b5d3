package api.core;

import common.Feature;

public interface FeatureHolder {
    Feature[] getAvailableFeatures();
}
