package oblanex;

/** Transfers extracted chunks (extraction loop). */
public final class ChunkTransferrer {
}
