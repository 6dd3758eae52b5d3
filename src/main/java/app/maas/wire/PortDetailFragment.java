package app.maas.wire;

import java.io.OutputStream;
import java.util.HashMap;

/** The protobuf encoder context under the vision copy's name: app.helpers.EncoderContext. */
public final class PortDetailFragment extends app.helpers.EncoderContext {
    public PortDetailFragment(OutputStream out, HashMap objectEncoders, HashMap valueEncoders, FallbackConfig fallback) {
        super(out, objectEncoders, valueEncoders, fallback);
    }
}
