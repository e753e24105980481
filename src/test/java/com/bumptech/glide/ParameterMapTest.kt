/*
 * Checks how ParameterMap writes its entries and checks its keys. appendTo writes each entry as
 * key=value, joined by a comma and a space, and a nested map as key(...) in the same form, all in
 * map order. Keys are checked when the map is built, so a bad key fails at construction. A map
 * passed in directly stays live, while one built from a ParameterBuilder keeps only the entries
 * present at that moment.
 */
package com.bumptech.glide

import builders.ParameterBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import parameters.ParamValue

class ParameterMapTest {
    @Test
    fun writesKeyValuePairsAndNestedGroupsAfterCheckingKeys() {
        val inner = ParameterMap(linkedMapOf("q" to ParamValue("0.9")))
        // linkedMapOf keeps insertion order, which the expected string depends on; a dot or a
        // digit is accepted after a key's first character.
        val params = ParameterMap(linkedMapOf("charset" to ParamValue("utf-8"), "level.1" to ParamValue("2"), "accept" to ParamValue(inner)))
        assertEquals("charset=utf-8, level.1=2, accept(q=0.9)", params.appendTo(StringBuilder()).toString())
        // An empty map writes nothing, not even a separator.
        assertEquals("", ParameterMap(emptyMap<String, ParamValue>()).appendTo(StringBuilder()).toString())

        val bad = assertThrows(IllegalArgumentException::class.java) { ParameterMap(mapOf("ok" to ParamValue("1"), "Bad" to ParamValue("2"))) }
        // The check reports the first bad character with its position and its hex code point; an
        // empty key is refused as well.
        assertEquals("Invalid character in key at position 0: 'B' (0x0042)", bad.message)
        assertThrows(IllegalArgumentException::class.java) { ParameterMap(mapOf("" to ParamValue("1"))) }

        // A map is wrapped as it is, so later changes show; a builder's values are copied.
        val live = linkedMapOf("a" to ParamValue("1"))
        val view = ParameterMap(live)
        live["b"] = ParamValue("2")
        assertEquals("a=1, b=2", view.appendTo(StringBuilder()).toString())
        val builder = ParameterBuilder().put("x", ParamValue("1"))
        val copy = ParameterMap(builder)
        builder.put("y", ParamValue("2"))
        assertEquals(listOf("x"), copy.get().keys.toList())
        // The builder checks keys on put too, so a key starting with a digit is refused before any
        // map is built.
        assertThrows(IllegalArgumentException::class.java) { builder.put("9lives", ParamValue("3")) }
    }
}
