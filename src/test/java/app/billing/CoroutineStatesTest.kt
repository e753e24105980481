/*
 * Calls suspend blocks and a continuation directly with a no-op completion, which works because
 * none of them suspend, then checks equality and text of a few small state classes.
 * CollectPreferencesBlock kind 0 hands over any value as it is, while kind 1 casts its value to
 * MutablePreferences first. LayoutCoroutine turns items and two offsets into a ListItemsState.
 * EmitContinuation, once resumed, emits to the wrapped collector and keeps the value it was
 * resumed with.
 */
package app.billing

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.compose.CollectorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineStatesTest {
    /**
     * Discards each result; nothing here waits on it.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun blocksReceiveTheirValuesAndStatesCompare() {
        val seen = mutableListOf<Any?>()
        val form = BillingDetailsFormState(mapOf("name" to "Jenny Rosen", "postalCode" to "94103"))
        // Kind 0 passes the form state through unchanged.
        CollectPreferencesBlock(0, { it: Any? -> seen += it }, null).invoke(form, done)
        val key = stringPreferencesKey("last_method")
        val prefs: MutablePreferences = mutablePreferencesOf(key to "card")
        // Kind 1 passes the preferences object, from which the lambda reads the stored key.
        CollectPreferencesBlock(1, { it: Any? -> seen += (it as MutablePreferences)[key] }, null).invoke(prefs, done)
        // A form state handed to the preferences block is refused before the block runs.
        assertThrows(ClassCastException::class.java) { CollectPreferencesBlock(1, { it: Any? -> seen += it }, null).invoke(form, done) }
        // The refused call added nothing, so seen holds only the two values from the successful
        // calls.
        assertEquals(listOf(form, "card"), seen)

        val items = listOf(ItemWrapper("a"), ItemWrapper("b"))
        var layout: ListItemsState? = null
        // The callback receives a ListItemsState carrying the items and both offsets as given.
        LayoutCoroutine({ it: Any? -> layout = it as ListItemsState }, items, 4f, 8f, null).invoke(CoroutineScope(EmptyCoroutineContext), done)
        assertEquals(Triple(items, 4f, 8f), layout!!.let { Triple(it.items, it.startX, it.startY) })

        val emitted = mutableListOf<Any?>()
        // The collector records null values as the string "null".
        val emit = EmitContinuation(CollectorWrapper(FlowCollector { emitted += it ?: "null" }, 0), done)
        // A single resume emits null once, stores the resumed value in result and leaves label at
        // Int.MIN_VALUE, as the next asserts check.
        emit.invokeSuspend("resumed")
        assertEquals(listOf("null"), emitted)
        assertEquals(Int.MIN_VALUE, emit.label)
        assertEquals("resumed", emit.result)

        // The completion value is built from an empty lambda.
        val onComplete = com.unity3d.ads.core.domain.capability.a_2 {}
        assertEquals(FinishProcessing(onComplete), FinishProcessing(onComplete))
        // FinishProcessing's hash equals that of the value it wraps.
        assertEquals(onComplete.hashCode(), FinishProcessing(onComplete).hashCode())
        // Another lambda instance gives an unequal FinishProcessing.
        assertNotEquals(FinishProcessing(onComplete), FinishProcessing {})
        assertEquals(IdleState(), IdleState())
        // A default IdleState holds no error, and its text says so.
        assertEquals("Idle(error=null)", IdleState().toString())
        assertSame(InitialState.INSTANCE, InitialState.INSTANCE)
        // The singleton never equals an IdleState.
        assertNotEquals(InitialState.INSTANCE, IdleState())
    }
}
