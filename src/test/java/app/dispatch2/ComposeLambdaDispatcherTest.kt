/*
 * Exercises three kinds of ComposeLambdaDispatcher. Kind 6 and kind 20 are composables hosted in a
 * real library activity through setContent, settled with Screens.settle, and then read back
 * through the semantics tree. Kind 3 is a two-argument function that turns a ReactInstance task
 * into an instance. It runs against a ReactHostImpl that was allocated without its constructor,
 * and its reports are watched through a ReactSoftExceptionLogger listener. The file-level
 * suppressions let the tests reach internal members of the libraries they drive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.dispatch2

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.runtime.BridgelessReactStateTracker
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.internal.bolts.Task
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import verification.VerificationState

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaDispatcherTest {
    @Test
    fun sheetScaffoldShowsTitleAboveRoute() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        // For kind 6, the string state is the title and the Navigator's start route is the content
        // beneath it, so both strings must show up in the rendered text.
        val lambda = ComposeLambdaDispatcher(activity, mutableStateOf("Link your bank"), NavHostController(activity), Navigator("consent"), 6)
        // The lambda is called with the current composer and a flags value of 1, the shape Compose
        // uses when calling a composable function object.
        activity.setContent { lambda.invoke(currentComposer, 1) }
        Screens.settle()
        assertTrue(Screens.texts(activity).containsAll(listOf("Link your bank", "consent")))
    }

    @Test
    fun verificationScreenHandsEachTypedCodeOn() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        val codes = ArrayList<Any?>()
        // Only the email is read back: the prompt text is expected to embed it.
        val state = VerificationState("jo@example.com", null, null, false, true, true)
        // none is a no-argument lambda typed as Any?, so it can fill the callback slots this test
        // does not watch.
        val none: Any? = {}
        // handler records every code the screen passes on, so the test can check both the value
        // and the number of calls.
        val handler: Any? = { code: Any? -> codes.add(code) }
        val lambda = ComposeLambdaDispatcher(state, none, handler, none, 20)
        activity.setContent { lambda.invoke(currentComposer, 1) }
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Enter the code sent to jo@example.com"))
        // The code field is found as the first node offering a SetText action, not by tag or
        // label.
        val field = Screens.nodes(activity, true).first { it.config.contains(SemanticsActions.SetText) }
        // Invoking SetText directly enters the whole code at once. The handler must receive
        // exactly "123456", exactly once.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))
        assertEquals(listOf<Any?>("123456"), codes)
        // Clearing the content disposes the screen's composition before the test ends.
        activity.setContent {}
        Screens.settle()
    }

    /** Allocates a library object without running its constructor: the host's needs native code. */
    private fun <T> bare(type: Class<T>): T {
        // Unsafe.allocateInstance leaves every field at its default (null, zero or false) because
        // no initializer runs. Any field the code under test reads must therefore be set by hand,
        // as the state tracker is below.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    @Test
    fun instanceTaskFallsBackToTheHostsInstance() {
        val host = bare(ReactHostImpl::class.java)
        // Only the state tracker is filled in; every other field of the host stays at its default
        // from bare.
        ReactHostImpl::class.java.getDeclaredField("bridgelessReactStateTracker").apply { isAccessible = true }
            .set(host, BridgelessReactStateTracker(false))
        val reported = ArrayList<String>()
        // The listener keeps each soft exception's message, which is where kind 3 explains why a
        // task gave no instance.
        val listener = ReactSoftExceptionLogger.ReactSoftExceptionListener { _, cause -> reported.add(cause.message!!) }
        ReactSoftExceptionLogger.addListener(listener)
        try {
            // A ReactInstance needs native code, so the host has none: each failed task falls back to that null and says why.
            val lambda = ComposeLambdaDispatcher(host, "reload", "dev menu", "ReactHost", 3)
            // A faulted task yields null, and its report names the stage passed here and the
            // fault's own message.
            assertNull(lambda.invoke(Task.forError<ReactInstance>(IllegalStateException("bundle missing")), "load"))
            assertNull(lambda.invoke(Task.forResult<ReactInstance>(null), "start"))
            assertEquals(2, reported.size)
            assertTrue(reported[0], reported[0].contains("reload: ReactInstance task faulted. Stage: load. Fault reason: bundle missing. reload reason: dev menu"))
            assertTrue(reported[1], reported[1].contains("reload: ReactInstance task returned null. Stage: start. reload reason: dev menu"))
        } finally {
            // Removing the listener in finally keeps it from collecting reports from later tests,
            // even when an assertion fails.
            ReactSoftExceptionLogger.removeListener(listener)
        }
    }
}
