/*
 * Decodes a list into a typed Array. Elements are collected one by one into an ArrayList builder
 * through insert. toResult then copies them into an array whose runtime element type comes from
 * elementClass. Conversion from an existing array back to a builder is not available.
 */
package app.serialization.list

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlin.reflect.KClass

/**
 * 要素クラスを指定して配列を扱うシリアライザ。
 * 要素はArrayListに溜め、最後に要素クラスの配列へ変換する。
 */
class TypedArrayListSerializer<ElementKlass : Any, Element : ElementKlass>(
  val elementClass: KClass<ElementKlass>,
  eSerializer: KSerializer<Element>,
) :
  CollectionSerializer<Element, Array<Element>, ArrayList<Element>>(eSerializer) {
  /**
   * The descriptor is built once per serializer and returned on every descriptor read.
   */
  private val listDescriptor: ArrayListDescriptor = ArrayListDescriptor(eSerializer.descriptor, 0)

  override val descriptor: SerialDescriptor
    get() = listDescriptor

  override fun builder(): ArrayList<Element> {
    return arrayListOf()
  }

  // 配列からビルダーへの変換には対応していない
  override fun Array<Element>.toBuilder(): ArrayList<Element> {
    throw NullPointerException()
  }

  /**
   * ArrayList.add(index, element) shifts later elements right, and an index outside 0..size throws
   * IndexOutOfBoundsException.
   */
  override fun ArrayList<Element>.insert(index: Int, element: Element) {
    add(index, element)
  }

  override fun ArrayList<Element>.toResult(): Array<Element> {
    // For three String elements, this allocates a String[3] by reflection and toArray fills it, so
    // the result has the concrete element type rather than Object[].
    val name = elementClass.java
    @Suppress("UNCHECKED_CAST")
    return toArray(java.lang.reflect.Array.newInstance(name, size) as Array<Element>)
  }

  override fun ArrayList<Element>.builderSize(): Int {
    return size
  }
}
