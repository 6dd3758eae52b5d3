/*
 * Object encoder whose behaviour is set by the constructor argument a. With 1 it writes a
 * Map.Entry as two fields: the key under EncoderContext.keyDescriptor and the value under
 * EncoderContext.valueDescriptor. With 0 or any other value it throws EncodingException naming the
 * object's class. JsonConfig uses the 0 instance as the fallback for types with no registered
 * encoder.
 */
package app.json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.helpers.EncoderContext;
import com.google.firebase.encoders.EncodingException;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class DefaultObjectEncoder implements ObjectEncoder {

    public final int a;

    @Override // l7.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.a) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
                Charset charset = EncoderContext.charset;
                objectEncoderContext2.add(EncoderContext.keyDescriptor, entry.getKey());
                objectEncoderContext2.add(EncoderContext.valueDescriptor, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    public DefaultObjectEncoder(int i) {
        this.a = i;
    }
}
