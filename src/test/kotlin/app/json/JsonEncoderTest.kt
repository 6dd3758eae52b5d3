/*
 * Each test builds a JsonConfig and registers an encoder for BatchedLogRequest that adds the given
 * name-value pairs. It then runs JsonEncoder over one empty request, so the text in the
 * StringWriter shows how each kind of value is rendered. Values the writer cannot handle surface
 * as EncodingException.
 */
package app.json

import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.firebase.encoders.EncodingException
import java.io.StringWriter
import java.util.Date
import l7.FieldDescriptor
import l7.ObjectEncoder
import l7.ObjectEncoderContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonEncoderTest {
    private enum class Mode { FAST }
    private class Unknown

    private fun field(name: String) = FieldDescriptor(name, emptyMap<Any, Any>())

    /** Encodes one request whose registered encoder writes the given fields, through JsonEncoder, the entry point. */
    private fun encode(skipNulls: Boolean, vararg fields: Pair<String, Any?>): String {
        val config = JsonConfig()
        // The test stores its skipNulls flag in d; the expected outputs below show that null
        // fields and null map entries are dropped only when it is true.
        config.d = skipNulls
        val request = BatchedLogRequest.create(emptyList())
        config.registerEncoder(request.javaClass, ObjectEncoder<Any> { _, context ->
            for ((name, value) in fields) (context as ObjectEncoderContext).add(field(name), value)
        })
        val writer = StringWriter()
        JsonEncoder(config).a(request, writer)
        return writer.toString()
    }

    @Test
    fun encodesObjectGraphsToJson() {
        // Date(0) becomes an ISO-8601 UTC string with milliseconds, bytes 1, 2, 3 become their
        // Base64 text "AQID", the enum becomes its name, 2L becomes a plain 2 and the int array
        // becomes a JSON array, all in the order the fields were added.
        val json = encode(
            false,
            "list" to listOf(1, listOf("a", true), mapOf("k" to 2L)),
            "when" to Date(0),
            "bytes" to byteArrayOf(1, 2, 3),
            "mode" to Mode.FAST,
            "ints" to intArrayOf(4, 5),
            "none" to null,
        )
        assertEquals(
            "{\"list\":[1,[\"a\",true],{\"k\":2}],\"when\":\"1970-01-01T00:00:00.000Z\",\"bytes\":\"AQID\"," +
                "\"mode\":\"FAST\",\"ints\":[4,5],\"none\":null}",
            json,
        )
    }

    @Test
    fun skipsNullFieldsOnlyWithTheFlag() {
        assertEquals("{\"a\":1}", encode(true, "none" to null, "a" to 1))
        // With the flag set, a null entry inside a map is dropped as well, leaving an empty
        // object; without the flag the entry stays as null.
        assertEquals("{\"m\":{}}", encode(true, "m" to mapOf("x" to null)))
        assertEquals("{\"m\":{\"x\":null}}", encode(false, "m" to mapOf("x" to null)))
    }

    @Test
    fun rejectsWhatItCannotEncode() {
        val noEncoder = assertThrows(EncodingException::class.java) { encode(false, "u" to Unknown()) }
        assertTrue(noEncoder.message!!.startsWith("Couldn't find encoder for type"))
        // A map keyed by an Int fails, because only String keys can become JSON member names.
        val badKey = assertThrows(EncodingException::class.java) { encode(false, "m" to mapOf(1 to "one")) }
        assertTrue(badKey.message!!.contains("Only String keys"))
        // The writer is built directly rather than through JsonEncoder; once its a is set to
        // false, add must throw IllegalStateException instead of writing.
        val stale = JsonValueWriter(StringWriter(), HashMap<Any, Any>(), HashMap<Any, Any>(), JsonConfig.e, false)
        stale.a = false
        assertThrows(IllegalStateException::class.java) { stale.add("x") }
    }
}
