package app.decoding;

import descriptors.ElementDescriptor;
import deserializers.Deserializer;

public interface Decoder {
    byte readByte();
    void readUnit();
    short readShort();
    String readString();
    float readFloat();
    double readDouble();
    /**
     * Opens a structure; its fields are then read by index through the returned StructuredDecoder.
     */
    StructuredDecoder beginStructure(ElementDescriptor element);
    long readLong();
    boolean readBoolean();
    boolean readNotNull();
    <T> T readSerializable(Deserializer<T> deserializer);
    char readChar();
    int decodeElementIndex(ElementDescriptor element);
    int readInt();
}
