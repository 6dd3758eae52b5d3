package oblanex;

/** Another name of AssetPackStateManager. */
public interface PackStateSource extends AssetPackStateManager {
}
