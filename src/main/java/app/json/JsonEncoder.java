/*
 * Serialises a BatchedLogRequest as JSON into a Writer supplied by the caller, using a new
 * JsonValueWriter set up from the JsonConfig encoders, null handling and fallback.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

public final class JsonEncoder {
    public final JsonConfig a;

    public JsonEncoder(JsonConfig encoderConfig) {
        this.a = encoderConfig;
    }

    public final void a(BatchedLogRequest requestType, Writer writer) throws IOException {
        JsonConfig config = this.a;
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, config.a, config.b, config.c, config.d);
        jsonValueWriter.f(requestType);
        jsonValueWriter.h();
        // The Writer is flushed but not closed, so the caller still owns it.
        jsonValueWriter.b.flush();
    }
}
