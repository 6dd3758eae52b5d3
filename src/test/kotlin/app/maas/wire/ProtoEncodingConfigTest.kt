package app.maas.wire

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ProtoEncodingConfigTest {
    @Test
    fun equalOnlyToAConfigOfTheSameTagAndEncoding() {
        val config = ProtoEncodingConfig(3, Visibility.DEFAULT)
        assertEquals(ProtoEncodingConfig(3, Visibility.DEFAULT), config)
        assertNotEquals(ProtoEncodingConfig(4, Visibility.DEFAULT), config)
        // another implementation of the annotation type
        val other = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProtoAnnotated::class.java)) { _, _, _ -> null }
        assertFalse(config.equals(other))
    }
}
