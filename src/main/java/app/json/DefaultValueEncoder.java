/*
 * Value encoder set by a: 0 writes the value as a JSON string, and any other value writes it as a
 * JSON boolean. A value of the wrong type makes the cast throw ClassCastException.
 */
package app.json;

import java.io.IOException;

import l7.ValueEncoder;
import l7.ValueEncoderContext;

public final class DefaultValueEncoder implements ValueEncoder {

    public final int a;

    @Override // l7.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.a) {
            case 0:
                String str = (String) obj;
                ((ValueEncoderContext) obj2).add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((ValueEncoderContext) obj2).add(bool);
                return;
        }
    }

    public DefaultValueEncoder(int i) {
        this.a = i;
    }
}
