/*
 * Consumes a stream made of entry headers, each followed by its data, and sends each entry to disk
 * or to a sink. While no entry is in progress, incoming bytes go to the header reader. A
 * pass-through header makes every later byte go to the sink at increasing positions. A method-0
 * entry that is not a directory gets its header sent to sink.startFile and its data written to a
 * file under outputDir. Any other entry has its header appended to the sink, and its data is
 * written to the sink just after that header.
 */
package oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExtractingOutputStream extends OutputStream {
    public final HeaderReader headerReader = new HeaderReader();
    public final File outputDir;
    public final ExtractionSink sink;
    /**
     * The number of data bytes still owed to the current entry. When this is zero and written is
     * also zero, the next byte starts a new header.
     */
    public long entryRemaining;
    /**
     * Set only for a pass-through entry, where it is the next sink position. Once it is nonzero,
     * header parsing never runs again.
     */
    public long written;
    public EntryHeader currentEntry;
    public FileOutputStream currentFile;

    public ExtractingOutputStream(File outputDir, ExtractionSink sink) {
        this.outputDir = outputDir;
        this.sink = sink;
    }

    /**
     * Both paths are made canonical, and a separator is appended to the base. This stops a sibling
     * such as /data/out2 from passing for /data/out, and rejects "../x", which resolves to
     * /data/x.
     */
    private File resolveEntryFile(String name) throws IOException {
        File file = new File(this.outputDir, name);
        String base = this.outputDir.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Entry is outside of the output directory: " + name);
        }
        return file;
    }

    @Override
    public final void write(int b) throws IOException {
        // Single bytes take the array path, so all header and entry bookkeeping lives in one
        // method.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        while (length > 0) {
            long j = this.entryRemaining;
            if (j == 0L && this.written == 0L) {
                // no entry in progress: the next bytes belong to an entry header
                HeaderReader headerReader = this.headerReader;
                int bytesRead = headerReader.parse(buffer, offset, length);
                // A result of -1 ends this call without changing the current entry or the sink.
                if (bytesRead == -1) {
                    return;
                }
                offset += bytesRead;
                length -= bytesRead;
                this.currentEntry = headerReader.getHeader();
                ExtractionSink sink = this.sink;
                // After a pass-through header, entryRemaining is 0 and written holds the header
                // length. The header condition above can therefore never hold again for this
                // stream.
                if (this.currentEntry.passThrough) {
                    this.entryRemaining = 0L;
                    byte[] data = this.currentEntry.headerBytes;
                    sink.appendHeader(data.length, data);
                    this.written = this.currentEntry.headerBytes.length;
                } else {
                    String entryName = this.currentEntry.name;
                    // A null name counts as a file. Only method-0 entries whose name does not end
                    // in "/" are extracted to disk.
                    if (this.currentEntry.method == 0 && (entryName == null ? true : !entryName.endsWith("/"))) {
                        sink.startFile(this.currentEntry.headerBytes);
                        File file = resolveEntryFile(this.currentEntry.name);
                        file.getParentFile().mkdirs();
                        this.entryRemaining = this.currentEntry.size;
                        this.currentFile = new FileOutputStream(file);
                    } else {
                        byte[] data = this.currentEntry.headerBytes;
                        sink.appendHeader(data.length, data);
                        this.entryRemaining = this.currentEntry.size;
                    }
                }
            }
            String name = this.currentEntry.name;
            // A directory entry consumes nothing here. When its size left entryRemaining at 0, the
            // next pass parses the following header from the same offset.
            if (name == null ? false : name.endsWith("/")) {
                continue;
            }
            int bytesProcessed;
            if (this.currentEntry.passThrough) {
                this.sink.writeAt(this.written, buffer, offset, length);
                this.written += length;
                bytesProcessed = length;
            } else {
                if (this.currentEntry.method == 0) {
                    // The cast is safe because the result is at most length. With 100 bytes and 30
                    // remaining, 30 go to the file, the file is closed, and the other 70 start the
                    // next header.
                    bytesProcessed = (int) Math.min(length, this.entryRemaining);
                    this.currentFile.write(buffer, offset, bytesProcessed);
                    this.entryRemaining -= bytesProcessed;
                    if (this.entryRemaining == 0) {
                        this.currentFile.close();
                    }
                } else {
                    bytesProcessed = (int) Math.min(length, this.entryRemaining);
                    ExtractionSink sink3 = this.sink;
                    EntryHeader header = this.currentEntry;
                    int patchedLength = header.headerBytes.length;
                    long headerSize = header.size;
                    // The position is header length plus size minus remaining. With a 30-byte
                    // header and size 100, the first data goes to 30, and after 40 bytes the next
                    // write goes to 70.
                    sink3.writeAt((long) patchedLength + headerSize - this.entryRemaining, buffer, offset, bytesProcessed);
                    this.entryRemaining -= bytesProcessed;
                }
            }
            length -= bytesProcessed;
            offset += bytesProcessed;
        }
    }

    /** Closes the file of an entry that is still being written. */
    @Override
    public final void close() throws IOException {
        // The stream may already be closed at the end of its entry. Closing a FileOutputStream
        // again has no effect.
        if (this.currentFile != null) {
            this.currentFile.close();
        }
    }
}
