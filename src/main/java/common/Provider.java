package common;

/** Provider of a part of the asset-pack extraction (ExtractionLoopFactory). */
public interface Provider<T> extends oblanex.Provider<T> {
}
