package oblanex;

/** One header read by HeaderReader: a zip local-file header, or (passThrough) other data kept as is. */
public final class EntryHeader {
    public final boolean passThrough;
    public final byte[] headerBytes;
    public final String name;
    public final int method;
    public final long size;

    public EntryHeader(boolean passThrough, byte[] headerBytes, String name, int method, long size) {
        this.passThrough = passThrough;
        this.headerBytes = headerBytes;
        this.name = name;
        this.method = method;
        this.size = size;
    }
}
