/*
 * Tests three helpers: AppUtils.blendColor scaling a colour's alpha, ParameterBuilder.put checking
 * a key before storing it, and ValueSupplier with selector 27 producing a new UUID string on each
 * call.
 */
package app.util

import app.provider.ValueSupplier
import builders.ParameterBuilder
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import parameters.ParamValue

class AppUtilsTest {
    @Test
    fun blendColorScalesAlphaOnly() {
        // Alpha is scaled by the factor over 255 and the RGB bits are kept: 0xFF with 128 gives
        // 0x80, 0x80 with 128 gives 0x40, and 255 leaves 0x7F as is.
        assertEquals(0x80FF0000.toInt(), AppUtils.blendColor(0xFFFF0000.toInt(), 128))
        assertEquals(0x40123456, AppUtils.blendColor(0x80123456.toInt(), 128))
        assertEquals(0x00123456, AppUtils.blendColor(0xFF123456.toInt(), 0))
        assertEquals(0x7F123456, AppUtils.blendColor(0x7F123456, 255))
    }

    @Test
    fun keysCheckedAsParametersArePut() {
        val builder = ParameterBuilder().put("a1.b", ParamValue("x")).put("*", ParamValue("y"))
        // Keys keep insertion order; lowercase letters, a digit after the first character, a dot
        // and a lone asterisk are accepted.
        assertEquals(listOf("a1.b", "*"), builder.values.keys.toList())
        val error = assertThrows(IllegalArgumentException::class.java) { builder.put("1a", ParamValue("z")) }
        // The message names the position, the offending character and its hex code; an uppercase
        // letter and an empty key are rejected too.
        assertEquals("Invalid character in key at position 0: '1' (0x0031)", error.message)
        assertThrows(IllegalArgumentException::class.java) { builder.put("aB", ParamValue("z")) }
        assertThrows(IllegalArgumentException::class.java) { builder.put("", ParamValue("z")) }
    }

    @Test
    fun selector27GivesAFreshUuid() {
        val first = ValueSupplier(27).invoke() as String
        // Round-tripping through UUID.fromString shows the value is a canonical UUID string.
        assertEquals(first, UUID.fromString(first).toString())
        assertNotEquals(first, ValueSupplier(27).invoke())
    }
}
