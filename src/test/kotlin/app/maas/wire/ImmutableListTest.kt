/*
 * Checks ImmutableList.of against the read-only List contract. Reads are covered through equality,
 * iteration, search, toArray, subList and listIterator. Null elements, out-of-range indexes and
 * the mutators tried here must each throw.
 */
package app.maas.wire

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImmutableListTest {
    @Test
    fun listHoldsItsElementsAndViewsThem() {
        val list = ImmutableList.of("a", "b")
        assertEquals(listOf("a", "b"), list)
        assertEquals(listOf("a", "b"), list.iterator().asSequence().toList())
        assertTrue(list.contains("b") && list.indexOf("b") == 1 && list.lastIndexOf("c") == -1)
        assertArrayEquals(arrayOf("a", "b"), list.toArray())
        // A subList over the whole list returns the very same instance, and an empty range returns
        // the shared RegularImmutableList.EMPTY, so assertSame checks identity rather than
        // content.
        assertSame(list, list.subList(0, 2))
        assertSame(RegularImmutableList.EMPTY, list.subList(1, 1))
        assertEquals(listOf("b"), list.subList(1, 2))
        assertEquals(listOf("b"), list.listIterator(1).asSequence().toList())
    }

    @Test
    fun listRefusesChangesAndBadIndexes() {
        val list = ImmutableList.of("a", "b")
        // The null is the second argument, so the message names index 1; moving it would change
        // the expected text.
        assertEquals("at index 1", assertThrows(NullPointerException::class.java) { ImmutableList.of("a", null) }.message)
        assertThrows(IndexOutOfBoundsException::class.java) { list[2] }
        // Start 1 is valid but end 3 is past size 2, and that alone must throw.
        assertThrows(IndexOutOfBoundsException::class.java) { list.subList(1, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { list.listIterator(3) }
        assertThrows(UnsupportedOperationException::class.java) { list.set(0, "c") }
        assertThrows(UnsupportedOperationException::class.java) { list.removeAt(0) }
        assertThrows(UnsupportedOperationException::class.java) { list.add(0, "c") }
    }
}
