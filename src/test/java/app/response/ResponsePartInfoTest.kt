/*
 * Checks that ResponsePartInfo equality and hash code depend on the response header data, the part
 * header data and the body string. Changing any one of them makes two parts unequal, whether it is
 * a null signature, another first header value or another body.
 */
package app.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ResponsePartInfoTest {
    @Test
    fun equalityOverHeadersAndBody() {
        val part = ResponsePartInfo(ResponseHeaderData("1", "A, b", null), ResponsePartHeaderData("sig"), "{}")
        val same = ResponsePartInfo(ResponseHeaderData("1", "A, b", null), ResponsePartHeaderData("sig"), "{}")
        assertEquals(part, same)
        // Equal parts must also hash alike, so they behave as keys in hash maps and sets.
        assertEquals(part.hashCode(), same.hashCode())
        assertNotEquals(part, ResponsePartInfo(ResponseHeaderData("1", "A, b", null), ResponsePartHeaderData(null), "{}"))
        assertNotEquals(part, ResponsePartInfo(ResponseHeaderData("0", "A, b", null), ResponsePartHeaderData("sig"), "{}"))
        assertNotEquals(part, ResponsePartInfo(ResponseHeaderData("1", "A, b", null), ResponsePartHeaderData("sig"), "[]"))
    }
}
