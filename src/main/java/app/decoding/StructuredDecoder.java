package app.decoding;

import descriptors.ElementDescriptor;
import deserializers.Deserializer;

/**
 * Reads the fields of a structure opened by Decoder.beginStructure, each addressed by its
 * descriptor and index.
 */
public interface StructuredDecoder {
    kotlinx.serialization.modules.SerializersModule getSerializersModule();
    short readShortElement(ElementDescriptor element, int index);
    char readCharElement(ElementDescriptor element, int index);
    int readIntElement(ElementDescriptor element, int index);
    boolean readBooleanElement(ElementDescriptor element, int index);
    int elementsCount(ElementDescriptor element);
    double readDoubleElement(ElementDescriptor element, int index);
    <T> T readSerializableElement(ElementDescriptor element, int index, Deserializer<T> deserializer, T previousValue);
    long readLongElement(ElementDescriptor element, int index);
    String readStringElement(ElementDescriptor element, int index);
    /**
     * Closes the structure this decoder was reading.
     */
    void endStructure(ElementDescriptor element);
    byte readByteElement(ElementDescriptor element, int index);
    float readFloatElement(ElementDescriptor element, int index);
    void decodeSequentially();
}
