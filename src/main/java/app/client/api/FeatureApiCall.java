package app.client.api;

import com.google.android.gms.common.Feature;

/**
 * Base for calls that declare which client features they need and whether missing ones may be
 * auto-resolved.
 */
public abstract class FeatureApiCall extends BaseApiCall {

  public FeatureApiCall(int methodKey) {
    super(methodKey);
  }

  /**
   * Returns the features that the given client needs in order to be able to call this
   * API or null if no feature checks need to be performed.
   */
  public abstract Feature[] getFeatures(ClientConnection connection);

  /**
   * Whether this API call can auto-resolve missing features of the given client.
   */
  public abstract boolean allowsAutoResolve(ClientConnection connection);
}
