package n7;

import java.io.IOException;
import java.io.Writer;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

public final class c_2 {
    public final d a;

    public c_2(d encoderConfig) {
        this.a = encoderConfig;
    }

    /**
     * A new JSON writer is built per call from the config's current maps, so no writer state
     * carries over between calls.
     */
    public final void a(BatchedLogRequest requestType, Writer writer) throws IOException {
        d encoderConfig = this.a;
        e_2 jsonValueWriter = new e_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
        jsonValueWriter.f(requestType);
        jsonValueWriter.h();
        // Flushes through to the caller's Writer without closing it; the caller keeps ownership of
        // the Writer.
        jsonValueWriter.b.flush();
    }
}
