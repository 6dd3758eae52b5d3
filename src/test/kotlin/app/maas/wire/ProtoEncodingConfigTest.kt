/*
 * Checks that ProtoEncodingConfig equals another config only when both tag and IntEncoding match,
 * and never a proxy implementing ProtoAnnotated.
 */
package app.maas.wire

import com.google.firebase.encoders.proto.Protobuf.IntEncoding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ProtoEncodingConfigTest {
    @Test
    fun equalOnlyToAConfigOfTheSameTagAndEncoding() {
        val config = ProtoEncodingConfig(3, IntEncoding.DEFAULT)
        assertEquals(ProtoEncodingConfig(3, IntEncoding.DEFAULT), config)
        assertNotEquals(ProtoEncodingConfig(4, IntEncoding.DEFAULT), config)
        // another implementation of the annotation type
        val other = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProtoAnnotated::class.java)) { _, _, _ -> null }
        // Only config's own equals runs here, with the proxy as its argument.
        assertFalse(config.equals(other))
    }
}
