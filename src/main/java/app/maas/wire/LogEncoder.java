/*
 * Turns the log data held in a ViewHolder into bytes, either as JSON or as protobuf. encodeToBytes
 * first builds a LogEvent from the shared builder and stores it in the ViewHolder's layout slot,
 * because ProtoBundle reads its header from there. It then registers the telemetry adapters on a
 * fresh JSON or protobuf configuration and writes one ProtoBundle.
 */
package app.maas.wire;

import app.helpers.Bootstrap;
import app.helpers.EncoderContext;
import app.helpers.FallbackEncoder;
import app.helpers.VisionTelemetryEncoders;
import app.json.JsonConfig;
import app.json.JsonValueWriter;
import com.google.firebase.encoders.EncodingException;
import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements LogPayload {
    public final ViewHolder context;
    public final int mode;

    /**
     * Mutable builder reused by every encodeToBytes call. Each call overwrites jsonFormat and
     * isEnabled before the event is built.
     */
    public LogEventBuilder config;

    public LogEncoder(ViewHolder context, int mode) {
        this.config = new LogEventBuilder();
        this.context = context;
        Bootstrap.ensureInitialized();
        this.mode = mode;
    }

    public final byte[] encodeToBytes(int mode) {
        // mode 0 writes JSON, any other mode writes protobuf
        config.jsonFormat = 1 == (mode ^ 1);
        this.config.isEnabled = Boolean.FALSE;
        LogEvent event = new LogEvent(this.config);
        // The event must be in the ViewHolder before ProtoBundle is built, since ProtoBundle
        // copies its header from layout.
        context.layout = event;

        try {

            Bootstrap.ensureInitialized();

            VisionTelemetryEncoders encoder = VisionTelemetryEncoders.INSTANCE;

            switch (mode) {
                case 0:{
                    ProtoBundle bundle = new ProtoBundle(this.context);
                    JsonConfig encoderConfig = new JsonConfig();
                    encoder.registerAdapters(encoderConfig);
                    encoderConfig.d = true;
                    StringWriter stringWriter = new StringWriter();
                    try {
                        JsonValueWriter jw = new JsonValueWriter(stringWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                        jw.f(bundle);
                        jw.h();
                        jw.b.flush();
                    } catch (IOException ignored) {
                    }
                    // An IOException while writing is swallowed, so the bytes hold whatever JSON
                    // reached the StringWriter. getBytes with the name utf-8 may throw
                    // UnsupportedEncodingException, which the outer handler rewraps.
                    return stringWriter.toString().getBytes("utf-8");
                }
                default:{
                    ProtoBundle bundle = new ProtoBundle(this.context);
                    EncoderRegistry encoderConfig = new EncoderRegistry();
                    encoder.registerAdapters(encoderConfig);
                    // The registry's maps are copied into new HashMaps before being handed to the
                    // encoder context.
                    HashMap objectEncoders = new HashMap(encoderConfig.encoders);
                    HashMap valueEncoders = new HashMap(encoderConfig.encoderCache);
                    FallbackEncoder fallbackConfig = encoderConfig.fallbackConfig;
                    var out = new ByteArrayOutputStream();
                    try {
                        var objectEncoderContext = new EncoderContext(out, objectEncoders, valueEncoders, fallbackConfig);

                        // Only the top-level ProtoBundle encoder is looked up here. If none is
                        // registered, the call fails with EncodingException.
                        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(ProtoBundle.class);
                        if (objectEncoder == null) {
                            throw new EncodingException("No encoder for ".concat(String.valueOf(ProtoBundle.class)));
                        }
                        objectEncoder.encode(bundle, objectEncoderContext);
                    } catch (IOException ignore) {
                    }
                    // As in the JSON branch, an IOException is dropped, and whatever bytes were
                    // written up to that point are returned.
                    return out.toByteArray();
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

}
