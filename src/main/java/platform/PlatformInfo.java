package platform;

/** Platform facts the asset-pack manager is built with. */
public final class PlatformInfo {
}
