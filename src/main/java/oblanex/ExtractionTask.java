package oblanex;

/** Extraction work of the keep-alive controller. */
public final class ExtractionTask {
}
