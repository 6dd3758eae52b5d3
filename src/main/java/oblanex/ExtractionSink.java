package oblanex;

import java.io.IOException;

/** Where ExtractingOutputStream puts what it does not extract itself: zip headers and entry data at an offset. */
public interface ExtractionSink {
    void appendHeader(int length, byte[] header) throws IOException;

    void startFile(byte[] header) throws IOException;

    void writeAt(long offset, byte[] buffer, int start, int length) throws IOException;
}
