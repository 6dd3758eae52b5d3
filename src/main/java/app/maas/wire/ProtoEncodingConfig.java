/*
 * Implements the ProtoAnnotated annotation type as a plain object that pairs a tag number with an
 * integer encoding. This lets the encoders build field descriptors in code.
 */
package app.maas.wire;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.lang.annotation.Annotation;

public final class ProtoEncodingConfig implements ProtoAnnotated {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoEncodingConfig(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoAnnotated.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoEncodingConfig)) {
            return false;
        }
        ProtoAnnotated that = (ProtoAnnotated) other;
        // Equality needs both the tag and the encoding to match, and the instanceof test also
        // rejects null.
        return this.tag == ((ProtoEncodingConfig) that).tag && this.intEncoding.equals(((ProtoEncodingConfig) that).intEncoding);
    }

    @Override
    public final int hashCode() {
        // Each field is mixed with its own constant, so tags 1 and 2 with the same encoding hash
        // differently. Equal objects still hash equally because both parts come from the fields
        // that equals compares.
        return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf("
                + "tag=" + tag
                + "intEncoding=" + intEncoding
                + ")";
    }
}
