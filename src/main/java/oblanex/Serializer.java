package oblanex;

/** Reads and writes the extraction state of the coordinator. */
public final class Serializer {
}
