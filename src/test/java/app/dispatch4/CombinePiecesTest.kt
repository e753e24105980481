/*
 * Tests SixValueCall, which hands the current values of six Compose states to a six-argument
 * function on each invoke. Also tests ArrayFactory, which sizes an array to its flow sources and
 * picks the element type by an integer kind.
 */
package app.dispatch4

import androidx.compose.runtime.mutableStateOf
import app.pincode.FieldError
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CombinePiecesTest {
    @Test
    fun sixStatesAreReadAnewAndArraysMatchTheirKind() {
        val states = (1..6).map { mutableStateOf(it) }
        val call = SixValueCall(states[0], states[1], states[2], states[3], states[4], states[5]) { a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any? -> listOf(a, b, c, d, e, f) }
        assertEquals(listOf(1, 2, 3, 4, 5, 6), call.invoke())
        // Changing the sixth state between calls shows that values are read at invoke time, not
        // captured at construction.
        states[5].value = 60
        assertEquals(listOf(1, 2, 3, 4, 5, 60), call.invoke())

        val sources = arrayOf(flowOf(1), flowOf(2), flowOf(3))
        // Kind 2 gives FieldError elements, 9 gives String and 4 gives Pair, each array sized
        // three for three sources.
        val errors = ArrayFactory(sources, 2).invoke()
        assertTrue(errors is Array<*> && errors.isArrayOf<FieldError>() && errors.size == 3)
        assertTrue((ArrayFactory(sources, 9).invoke() as Array<*>).isArrayOf<String>())
        assertTrue((ArrayFactory(sources, 4).invoke() as Array<*>).isArrayOf<Pair<*, *>>())
        // An unknown kind and no sources give an empty List array.
        val lists = ArrayFactory(arrayOf(), 99).invoke() as Array<*>
        assertTrue(lists.isArrayOf<List<*>>() && lists.isEmpty())
    }
}
