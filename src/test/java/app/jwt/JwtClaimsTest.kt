/*
 * Checks JwtClaims, which wraps a map from claim names to values. Its audience property returns
 * the "aud" claim as a list, and toString renders the claims as a JSON object.
 */
package app.jwt

import java.text.ParseException
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JwtClaimsTest {
    @Test
    fun audienceAndJson() {
        val listAud = JwtClaims(linkedMapOf<String, Any?>("aud" to listOf("a", "b")) as LinkedHashMap<String, Any>)
        assertEquals(listOf("a", "b"), listAud.audience)
        val claims = JwtClaims(linkedMapOf<String, Any?>(
            "iss" to "issuer", "aud" to "only", "exp" to Date(1_700_000_000_123L), "sub" to null
        ) as LinkedHashMap<String, Any>)
        // A single string under "aud" is not accepted as a list, so reading audience throws
        // ParseException.
        assertThrows(ParseException::class.java) { claims.audience }
        val json = JSONObject(claims.toString())
        assertEquals("issuer", json.getString("iss"))
        assertEquals("only", json.getString("aud"))
        // Dates are written as whole seconds: 1_700_000_000_123 ms becomes 1_700_000_000, dropping
        // the 123 ms.
        assertEquals(1_700_000_000L, json.getLong("exp"))
        // A claim whose value is null is left out of the JSON entirely rather than written as
        // null.
        assertFalse(json.has("sub"))
        assertEquals(2, JSONObject(listAud.toString()).getJSONArray("aud").length())
    }
}
