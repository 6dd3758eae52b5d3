/*
 * Writes a collection as a kotlinx.serialization list and reads it back through a mutable builder
 * list. Subclasses supply the descriptor and the conversions between collection and builder.
 * serialize goes from collection to builder to encoder, and deserialize goes from decoder to
 * builder to collection.
 */
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package app.serialization.list

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serial form of a list of elements. */
class ArrayListDescriptor(elementDescriptor: SerialDescriptor, @Suppress("UNUSED_PARAMETER") flags: Int) :
  SerialDescriptor by listSerialDescriptor(elementDescriptor)

/**
 * A collection written as a list: decoding fills a builder element by element and turns it into the
 * collection; encoding goes through the builder made from the collection.
 */
abstract class CollectionSerializer<Element, Collection, Builder : MutableList<Element>>(
  private val eSerializer: KSerializer<Element>,
) : KSerializer<Collection> {
  /**
   * Called once per deserialize to get the list that decoded elements go into.
   */
  abstract fun builder(): Builder
  abstract fun Collection.toBuilder(): Builder
  abstract fun Builder.insert(index: Int, element: Element)
  abstract fun Builder.toResult(): Collection
  abstract fun Builder.builderSize(): Int

  override fun serialize(encoder: Encoder, value: Collection) {
    val elements = value.toBuilder()
    // The builder's size goes to beginCollection first, so three elements give size 3 and are then
    // written at indices 0, 1 and 2.
    val composite = encoder.beginCollection(descriptor, elements.builderSize())
    elements.forEachIndexed { index, element -> composite.encodeSerializableElement(descriptor, index, eSerializer, element) }
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Collection {
    val result = builder()
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // The decoder picks the order. For input [a, b] it yields 0, then 1, then DECODE_DONE, and
      // each element is inserted at the index it was given.
      val index = composite.decodeElementIndex(descriptor)
      if (index == CompositeDecoder.DECODE_DONE) break
      result.insert(index, composite.decodeSerializableElement(descriptor, index, eSerializer))
    }
    composite.endStructure(descriptor)
    return result.toResult()
  }
}
