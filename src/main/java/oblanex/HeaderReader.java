package oblanex;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Collects one zip local-file header from written chunks. parse returns how many bytes it took once the
 * header is whole (then getHeader gives it), or -1 when it took them all and needs more. Data that does
 * not start with a local-file header signature is a pass-through header of its first 4 bytes.
 */
public final class HeaderReader {
    private static final int LOCAL_HEADER_SIZE = 30;
    private byte[] bytes = new byte[LOCAL_HEADER_SIZE];
    private int count;
    private EntryHeader header;

    public int parse(byte[] buffer, int offset, int length) {
        int taken = 0;
        int wanted;
        while (count < (wanted = headerLength())) {
            if (taken == length) {
                return -1;
            }
            if (wanted > bytes.length) {
                bytes = Arrays.copyOf(bytes, wanted);
            }
            int n = Math.min(wanted - count, length - taken);
            System.arraycopy(buffer, offset + taken, bytes, count, n);
            count += n;
            taken += n;
        }
        byte[] headerBytes = Arrays.copyOf(bytes, count);
        count = 0;
        if (!isLocalHeader(headerBytes)) {
            header = new EntryHeader(true, headerBytes, null, -1, 0L);
        } else {
            int nameLength = CoroutineLaunchers.readUnsignedShortLE(26, headerBytes);
            long size = CoroutineLaunchers.readUnsignedShortLE(18, headerBytes)
                    | ((long) CoroutineLaunchers.readUnsignedShortLE(20, headerBytes) << 16);
            header = new EntryHeader(false, headerBytes, new String(headerBytes, LOCAL_HEADER_SIZE, nameLength, StandardCharsets.UTF_8),
                    CoroutineLaunchers.readUnsignedShortLE(8, headerBytes), size);
        }
        return taken;
    }

    public EntryHeader getHeader() {
        return header;
    }

    /** Length of the header as far as the bytes read so far tell it. */
    private int headerLength() {
        if (count < 4 || !isLocalHeader(bytes)) {
            return 4;
        }
        if (count < LOCAL_HEADER_SIZE) {
            return LOCAL_HEADER_SIZE;
        }
        return LOCAL_HEADER_SIZE + CoroutineLaunchers.readUnsignedShortLE(26, bytes) + CoroutineLaunchers.readUnsignedShortLE(28, bytes);
    }

    private static boolean isLocalHeader(byte[] data) {
        return data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
    }
}
