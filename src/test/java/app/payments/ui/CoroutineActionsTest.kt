/*
 * Checks CoroutineActions, whose integer kind picks what run writes and where: kind 4 stores a
 * boolean under "enabled" in the "app_settings" preferences, 0 sets a card field's eligible flag,
 * 3 and 5 copy state held in flows, 7 sets every controller's enabled flag, and 6 applies address
 * values. Two constructor orders appear, (context, value, null, kind) and (kind, target, value),
 * and the first is also passed straight to withContext as its suspend block. The tests pass null
 * to run for the kinds that ignore its argument; kind 5 reads it as a Boolean.
 */
package app.payments.ui

import address.ActiveMode
import android.content.Context
import com.stripe.android.view.CardNumberEditText
import errors.ErrorEntry
import errorstate.ErrorStore
import forms.ControllerGroup
import forms.FormController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.element.AddressState
import signup.SignUpForm
import signup.SignUpState

@RunWith(RobolectricTestRunner::class)
class CoroutineActionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storesTheSettingAsWithContextRunsIt() = runBlocking {
        // As ScrollFocusLambda kind 1 hands it to withContext(IO).
        withContext(Dispatchers.IO, CoroutineActions(context, true, null, 4))
        // Read back with a default of false, so true can only come from the write.
        assertTrue(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("enabled", false))
        CoroutineActions(4, context, false).run(null)
        // The default is true this time, so reading false shows the second action wrote false.
        assertFalse(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("enabled", true))
    }

    @Test
    fun eachTypeWritesItsTarget() = runBlocking {
        val field = CardNumberEditText(context)
        CoroutineActions(0, field, true).run(null)
        assertTrue(field.eligible)

        // Type 3 copies the current key's entry with mask 447 (all six fields kept); other keys stay.
        val store = ErrorStore("card")
        val entry = ErrorEntry(first = true, detail = "declined")
        store.entries.value = mapOf("card" to entry, "bank" to ErrorEntry())
        CoroutineActions(3, store, true).run(null)
        // Copying with every field kept yields an equal map, and the "bank" entry is untouched.
        assertEquals(mapOf("card" to entry, "bank" to ErrorEntry()), store.entries.value)
        store.currentKey.value = "none"
        val before = store.entries.value
        CoroutineActions(3, store, true).run(null)
        // With currentKey set to a key absent from the map, the map is left as the very same
        // instance.
        assertSame(before, store.entries.value)

        // Type 5 copies the form with mask 253: only the error is replaced (cleared).
        val signUp = SignUpState()
        signUp.formState.value = SignUpForm(active = true, error = "taken", email = "a@b.c")
        CoroutineActions(5, signUp).run(false)
        assertEquals(SignUpForm(active = true, email = "a@b.c"), signUp.formState.value)
        val failed = runCatching { CoroutineActions(5, signUp).run("yes") }.exceptionOrNull()
        // A String where kind 5 expects a Boolean fails with ClassCastException instead of being
        // ignored.
        assertTrue(failed is ClassCastException)

        val group = ControllerGroup(listOf(ControllerGroup.Controller(), ControllerGroup.Controller()))
        CoroutineActions(7, group, false).run(null)
        // Every controller in the group ends with enabled false.
        assertEquals(listOf(false, false), group.controllers.map { it.enabled.value })
    }

    @Test
    fun addressValuesApplyOnlyWhileActive() = runBlocking {
        val address = AddressState()
        val controller = address.fieldHolder.controller as FormController
        address.initialValues = mapOf("city" to "Oslo")
        address.pendingValues = null
        // mode is not yet ActiveMode, so nothing is applied even though initialValues is set.
        CoroutineActions(6, address, false).run(null)
        assertEquals(emptyMap<String, String>(), controller.values.value)

        address.mode.value = ActiveMode
        // With true the action reads pendingValues, which is null, so the values stay empty.
        CoroutineActions(6, address, true).run(null)
        assertEquals(emptyMap<String, String>(), controller.values.value)
        // With false it reads initialValues and applies Oslo.
        CoroutineActions(6, address, false).run(null)
        assertEquals(mapOf("city" to "Oslo"), controller.values.value)
        address.pendingValues = mapOf("city" to "Bergen")
        // Now pendingValues is set, so true applies Bergen over Oslo.
        CoroutineActions(6, address, true).run(null)
        assertEquals(mapOf("city" to "Bergen"), controller.values.value)
        address.initialValues = null
        // A null initialValues clears the controller to an empty map instead of keeping Bergen.
        CoroutineActions(6, address, false).run(null)
        assertEquals(emptyMap<String, String>(), controller.values.value)
    }
}
