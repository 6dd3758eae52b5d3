/*
 * Declares reads of single values (each primitive, char, String, unit and a not-null check) and of
 * whole objects through a kotlinx.serialization DeserializationStrategy. Composite values go
 * through beginStructure, which returns a StructuredDecoder for the given SerialDescriptor.
 */
package app.decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    byte readByte();
    void readUnit();
    short readShort();
    String readString();
    float readFloat();
    double readDouble();
    StructuredDecoder beginStructure(SerialDescriptor element);
    long readLong();
    boolean readBoolean();
    boolean readNotNull();
    <T> T readSerializable(DeserializationStrategy<T> deserializer);
    char readChar();
    int decodeElementIndex(SerialDescriptor element);
    int readInt();
}
