/*
 * Checks LazyValueSupplier, which maps an integer index to a value such as a message string, Unit,
 * a serializer, a timestamp or a new pool. The decode helper casts the value for an index to a
 * KSerializer and parses JSON with it, so each serializer case is checked by what it decodes. Enum
 * cases decode from lowercase strings, and the list and map cases decode from JSON arrays and
 * objects.
 */
package app.model

import androidx.core.util.Pools
import com.stripe.android.financialconnections.model.`AccountHolder$Type`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LazyValueSupplierTest {
    @Suppress("UNCHECKED_CAST")
    private fun decode(index: Int, json: String): Any? =
        Json.decodeFromString(LazyValueSupplier(index).invoke() as KSerializer<Any?>, json)

    @Test
    fun eachIndexReturnsItsValue() {
        assertEquals("EmbeddedPaymentElement must be created in the context of an Activity.", LazyValueSupplier(0).invoke())
        assertEquals(Unit, LazyValueSupplier(1).invoke())
        assertEquals(Fc.HCaptchaSize.COMPACT, decode(2, "\"compact\""))
        assertEquals(Fc.HCaptchaOrientation.LANDSCAPE, decode(5, "\"landscape\""))
        assertEquals(Fc.HCaptchaTheme.CONTRAST, decode(7, "\"contrast\""))
        assertEquals(listOf(listitems.ListItem("a"), listitems.ListItem("b")), decode(8, """[{"id":"a"},{"id":"b"}]"""))
        assertEquals(unnamed.RecordModel("r"), decode(10, """{"id":"r"}"""))
        val before = System.currentTimeMillis()
        // Index 14 yields the current time in milliseconds, taken when invoke runs, so it is at
        // least the earlier reading.
        assertTrue((LazyValueSupplier(14).invoke() as Long) >= before)
        // Each invoke for index 15 builds a new SynchronizedPool rather than sharing one.
        assertNotSame(LazyValueSupplier(15).invoke() as Pools.SynchronizedPool<*>, LazyValueSupplier(15).invoke())
        assertEquals(`AccountHolder$Type`.CUSTOMER, decode(16, "\"customer\""))
        assertEquals(mapOf("usd" to 1200, "eur" to 5), decode(17, """{"usd":1200,"eur":5}"""))
        assertEquals(listOf(app.serializers.Item("x")), decode(29, """[{"id":"x"}]"""))
        // Index 99 is outside the listed cases, yet its serializer decodes "[]" to the same result
        // as index 29.
        assertEquals(decode(29, "[]"), decode(99, "[]"))
    }
}
