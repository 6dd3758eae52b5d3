/*
 * A mutable record of where a slice's extraction stands: status, file path, offset within the
 * file, bytes remaining and the previous chunk number. equals, hashCode and toString all cover the
 * same five fields.
 */
package oblanex;

import androidx.annotation.Nullable;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    /**
     * Leaves every number at 0 and filePath null.
     */
    public SliceCheckpoint() {
    }

    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, @Nullable String filePath) {
        this();
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    /**
     * Two checkpoints are equal only when all five fields match, and two null paths count as
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint checkpoint = (SliceCheckpoint) o;
            int fileExtractionStatus = checkpoint.fileExtractionStatus;
            if (this.fileExtractionStatus == fileExtractionStatus) {
                String filePath = checkpoint.filePath;
                String myFilePath = this.filePath;
                if ((myFilePath == null ? filePath == null : myFilePath.equals(filePath))
                        && this.fileOffset == checkpoint.fileOffset
                        && this.remainingBytes == checkpoint.remainingBytes
                        && this.previousChunk == checkpoint.previousChunk) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The running value is XORed with each field and multiplied by 1000003, except that the last
     * field is XORed in without a multiply. Longs are folded by XORing their high and low halves,
     * and a null path contributes 0. The fields are public and mutable, so changing one after
     * storing the object in a hashed collection makes it unfindable there.
     */
    @Override
    public final int hashCode() {
        int result = this.fileExtractionStatus;
        int hash = (result ^ 1000003) * 1000003;
        String filePath = this.filePath;
        int filePathHash = filePath == null ? 0 : filePath.hashCode();
        hash = (hash ^ filePathHash) * 1000003;
        long offset = this.fileOffset;
        int offsetHash = (int) (offset ^ (offset >>> 32));
        long remaining = this.remainingBytes;
        hash = (hash ^ offsetHash) * 1000003;
        int remainingHash = (int) (remaining ^ (remaining >>> 32));
        return (hash ^ remainingHash) * 1000003 ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String filePath = this.filePath;
        // 157 is the 95 fixed characters plus 62 for the longest int and long values (11 + 20 + 20
        // + 11). String.valueOf counts a null path as the four characters of "null".
        StringBuilder builder = new StringBuilder(String.valueOf(filePath).length() + 157);
        builder.append("SliceCheckpoint{fileExtractionStatus=");
        builder.append(this.fileExtractionStatus);
        builder.append(", filePath=");
        builder.append(filePath);
        builder.append(", fileOffset=");
        builder.append(this.fileOffset);
        builder.append(", remainingBytes=");
        builder.append(this.remainingBytes);
        builder.append(", previousChunk=");
        builder.append(this.previousChunk);
        builder.append("}");
        return builder.toString();
    }
}
