/*
 * Abstract typed content writer; length a() defaults to -1 unless overridden.
 */
package oa;

import okhttp3.MediaType;
import okio.BufferedSink;

public abstract class a0_2 {
    public long a() {
        return -1L;
    }

    public abstract MediaType b();

    public abstract void c(BufferedSink target);
}
