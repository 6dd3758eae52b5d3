/*
 * ResponseBody that hands back the media type, length and source given to its constructor, without
 * reading or buffering anything.
 */
package oa;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class c0_2 extends ResponseBody {
    public final MediaType n;
    /**
     * Passed through as-is; OkHttp reads -1 as an unknown length.
     */
    public final long o;
    public final BufferedSource p;

    public c0_2(MediaType type, long length, BufferedSource source) {
        super();
        n = type;
        o = length;
        p = source;
    }

    @Override
    public final long contentLength() {
        return o;
    }

    @Override
    public final MediaType contentType() {
        return n;
    }

    @Override
    public final BufferedSource source() {
        return p;
    }
}
