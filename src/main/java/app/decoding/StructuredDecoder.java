/*
 * Declares reads of the elements inside one composite value, of the type that
 * Decoder.beginStructure returns. Each typed element read takes the structure's SerialDescriptor
 * and an int element index and returns one value. readSerializableElement also takes a
 * DeserializationStrategy and a previous value of the same type. Alongside these sit
 * elementsCount, endStructure, decodeSequentially and access to a kotlinx SerializersModule.
 */
package app.decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructuredDecoder {
    kotlinx.serialization.modules.SerializersModule getSerializersModule();
    short readShortElement(SerialDescriptor element, int index);
    char readCharElement(SerialDescriptor element, int index);
    int readIntElement(SerialDescriptor element, int index);
    boolean readBooleanElement(SerialDescriptor element, int index);
    int elementsCount(SerialDescriptor element);
    double readDoubleElement(SerialDescriptor element, int index);
    <T> T readSerializableElement(SerialDescriptor element, int index, DeserializationStrategy<T> deserializer, T previousValue);
    long readLongElement(SerialDescriptor element, int index);
    String readStringElement(SerialDescriptor element, int index);
    void endStructure(SerialDescriptor element);
    byte readByteElement(SerialDescriptor element, int index);
    float readFloatElement(SerialDescriptor element, int index);
    void decodeSequentially();
}
