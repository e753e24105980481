/*
 * StateCoroutine is a suspend block whose behaviour is picked by its last constructor argument,
 * and each test builds one kind and invokes it with a scope. Kind 0 requests write access to a
 * media item and then writes its favourite flag. Kind 1 waits for a readiness job before reporting
 * window focus. The two-argument form sets a shown flag after a delay or clears it at once. Kinds
 * 3 and 4 submit a form or a verification code and record either success or the error.
 */
package app.state

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.Window
import androidx.compose.runtime.mutableStateOf
import app.ui.compose3.VerifyCodeEvents
import app.ui.compose3.VerifyCodeViewModel
import form.FormEvents
import form.FormHost
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import media.PoolFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import window.WindowHost

@RunWith(RobolectricTestRunner::class)
class StateCoroutineTest {
    @After
    fun settle() = Screens.settle()

    /**
     * These stubs return a fixed Result, so each test picks success or failure of the submit call
     * without doing any I/O.
     */
    private fun submitting(result: Result<Any?>) = object : FormEvents {
        override suspend fun submitForm(flag: Boolean) = result
    }

    private fun checking(result: Result<Any?>) = object : VerifyCodeEvents {
        override suspend fun submitCode(flag: Boolean) = result
    }

    @Test
    fun favoriteFlagIsWrittenAsOneOrZeroAfterWriteAccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse("content://media/external/images/media/7")
        val asked = mutableListOf<Any?>()
        // The lambda records every item the asset asks write access for.
        val asset = PoolFactory(uri, { items -> asked.addAll(items) }, activity.contentResolver)
        runBlocking {
            StateCoroutine(asset, true, 0).invoke(this)
            StateCoroutine(asset, false, 0).invoke(this)
        }
        // Write access is requested for the item before each of the two writes.
        assertEquals(listOf<Any?>(uri, uri), asked)
        val updates = shadowOf(activity.contentResolver).updateStatements
        // true is stored as 1 and false as 0 in the is_favorite column, read back from the update
        // statements the resolver shadow recorded.
        assertEquals(listOf(1, 0), updates.map { it.contentValues.getAsInteger("is_favorite") })
        assertEquals(uri, updates[0].uri)
    }

    @Test
    fun windowFocusWaitsForReadyAndFlagIsSetAfterFiveSecondsButClearedAtOnce() {
        val focus = mutableListOf<Any?>()
        // A dynamic proxy stands in for Window.Callback and records only the focus argument; every
        // method returns null.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, args ->
            if (m.name == "onWindowFocusChanged") focus += args[0]; null
        } as Window.Callback
        val ready = Job()
        val scope = CoroutineScope(Dispatchers.Main)
        // Runs on the main dispatcher, so nothing happens until the main looper is idled.
        scope.launch { StateCoroutine(WindowHost(ready, callback), true, 1).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        // While the readiness job is incomplete, the coroutine stays suspended and no focus is
        // reported.
        assertEquals(emptyList<Any?>(), focus)
        ready.complete()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(true), focus)

        val shown = mutableStateOf(false)
        scope.launch { StateCoroutine(true, shown).invoke(this) }
        // The flag flips only once a full 5000 ms has elapsed: 4999 ms leaves it false, and one
        // more millisecond makes it true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertFalse(shown.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(shown.value)
        // Clearing has no delay, so a plain idle is enough.
        scope.launch { StateCoroutine(false, shown).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.value)
    }

    @Test
    fun formSubmitEmitsOnSuccessAndStoresTheErrorOnFailure() = runBlocking {
        val sent = mutableListOf<form.EventRequest>()
        // The lambda collects every request the host emits.
        val ok = FormHost("address form", submitting(Result.success(Unit))) { sent += it }
        StateCoroutine(ok, true, 3).invoke(this)
        // A successful submit emits exactly one request carrying the form name, and leaves the
        // error null.
        assertEquals(listOf(form.EventRequest(form.FormResult("address form", null), null, null, true, 6)), sent)
        assertNull(ok.state.value.error)

        val failing = FormHost("address form", submitting(Result.failure(IOException("offline")))) { sent += it }
        StateCoroutine(failing, false, 3).invoke(this)
        // A failed submit emits nothing further and keeps the exception in the state instead.
        assertEquals(1, sent.size)
        assertEquals("offline", failing.state.value.error?.message)
    }

    @Test
    fun codeSubmitKeepsCompletionOnlyWithoutAnError() = runBlocking {
        val accepted = VerifyCodeViewModel("jane@example.com", checking(Result.success(Unit)))
        // isComplete and submitting are pre-set so the test can see which of them the coroutine
        // resets.
        accepted.state.value = accepted.state.value.copy(isComplete = true, submitting = true)
        StateCoroutine(accepted, true, 4).invoke(this)
        assertTrue(accepted.state.value.isComplete)
        // Success keeps isComplete set and clears submitting.
        assertFalse(accepted.state.value.submitting)

        val rejected = VerifyCodeViewModel("jane@example.com", checking(Result.failure(IOException("wrong code"))))
        rejected.state.value = rejected.state.value.copy(isComplete = true)
        StateCoroutine(rejected, true, 4).invoke(this)
        // Failure clears isComplete and stores the exception as the state's error.
        assertFalse(rejected.state.value.isComplete)
        assertEquals("wrong code", rejected.state.value.error?.message)
    }
}
