package tasks;

/** The asset-pack call completion source under the name its other callers use. */
public class AssetPackListener<T> extends task.AssetPackListener<T> {
}
