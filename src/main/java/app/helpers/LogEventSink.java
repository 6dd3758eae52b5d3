/*
 * Sends log records through the Android datatransport CCT destination, in JSON or protobuf
 * depending on the channel in LogConfig. The constructor builds one TransportFactory and wraps two
 * transport providers in Lazy, so each transport is created on its first get(). send picks the
 * Lazy that matches the channel and passes it the Event built by encode. encode serializes the
 * record's TelemetryEventBuilder, wrapped in a RequestBody.
 */
package app.helpers;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;

import app.json.JsonConfig;
import app.json.JsonValueWriter;
import app.maas.wire.EncoderConfig;
import app.maas.wire.EventParamsBuilder;
import telemetry.TelemetryTransportProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventSink implements EventSink {

    public final LogConfig settings;
    /**
     * Stays null when CCTDestination does not list a json encoding; send then drops channel 0
     * records without sending them.
     */
    public Lazy jsonEncoder;
    public final Lazy protoEncoder;

    public LogEventSink(Context context, LogConfig logSettings) {
        this.settings = logSettings;
        CCTDestination instance = CCTDestination.INSTANCE;
        // The runtime must be initialized with a context before getInstance() is called on the
        // next line.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(instance);
        if (instance.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonEncoder = new Lazy<>(new TelemetryTransportProvider(factory, 4));
        }
        this.protoEncoder = new Lazy<>(new TelemetryTransportProvider(factory, 5));
    }

    // channel 0 is written as JSON, any other channel as protobuf
    public static Event encode(LogConfig logSettings, LogRecord log) {
        int channel = logSettings.getChannel();

        // Throws ClassCastException for any LogRecord that is not a FragmentLogRecord.
        TelemetryEventBuilder fragment = ((FragmentLogRecord) log).host;

        EventParamsBuilder params = ((FragmentLogRecord) log).requestParams;

        // These values are set on the builder before EventParams is made from it, so they reach
        // the request. Because the builder and host belong to the record, encoding the same record
        // again overwrites fragment.eventParams.
        params.jsonFormat = channel == 0;
        params.extraFlag = Boolean.FALSE;

        fragment.eventParams = new EventParams(((FragmentLogRecord) log).requestParams);

        Bootstrap.ensureInitialized();

        EncoderConfig encoderConfig = EncoderConfig.INSTANCE;

        if (channel == 0) {
            byte[] buffer;
            try {
                RequestBody request = new RequestBody(fragment);
                JsonConfig settings = new JsonConfig();
                encoderConfig.configure(settings);
                settings.d = true;

                StringWriter resultWriter = new StringWriter();
                // An IOException while writing is swallowed, and whatever reached the
                // StringWriter, possibly nothing, is still converted and sent.
                try {
                    JsonValueWriter jsonContext = new JsonValueWriter(resultWriter, settings.a, settings.b, settings.c, settings.d);
                    jsonContext.f(request);
                    jsonContext.h();
                    jsonContext.b.flush();
                } catch (IOException unused) {
                }
                String content = resultWriter.toString();

                buffer = content.getBytes("utf-8");
            } catch (UnsupportedEncodingException ex) {
                // Only the UTF-8 conversion failure is rethrown, as an unchecked exception.
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", ex);
            }

            return Event.ofTelemetry(buffer);
        } else {
            byte[] buffer;
            RequestBody request = new RequestBody(fragment);
            ConfigBuilder builder = new ConfigBuilder();
            encoderConfig.configure(builder);
            // The builder's encoder maps are copied into new HashMaps before the EncoderContext
            // receives them.
            HashMap map = new HashMap<>(builder.objectEncoders);
            HashMap valueMap = new HashMap<>(builder.valueEncoders);
            FallbackEncoder fallback = builder.fallbackEncoder;

            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            try {
                EncoderContext context = new EncoderContext(resultStream, map, valueMap, fallback);
                // The lookup uses RequestBody.class; with no registered encoder, an
                // EncodingException is thrown instead of writing bytes.
                l7.d encoder = (l7.d) map.get(RequestBody.class);

                if (encoder != null)
                    encoder.a(request, context);
                else
                    throw new com.google.firebase.encoders.EncodingException("No encoder for " + RequestBody.class);
            } catch (IOException unused) {
            }

            buffer = resultStream.toByteArray();

            return Event.ofTelemetry(buffer);
        }
    }

    @Override
    public final void send(LogRecord record) {
        LogConfig config = this.settings;
        // Example: a getChannel() of 0 gives 'e' and selects jsonEncoder; any other value, such as
        // 2, gives 'a' and protoEncoder. encode reads the same channel, so the format and the
        // transport match.
        char channel = config.getChannel() == 0 ? 'e' : 'a';
        Lazy encoder = channel != 'a' ? jsonEncoder : protoEncoder;
        // Only jsonEncoder can be null at this point.
        if (encoder == null){
            return;
        }
        Transport transport = (Transport) encoder.get();
        transport.send(encode(config, record));
    }
}
