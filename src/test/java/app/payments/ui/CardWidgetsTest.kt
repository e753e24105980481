/*
 * Tests three card-widget pieces under Robolectric. A CardNumberTextInputLayout moves the view in
 * its G0 field into its first child, a FrameLayout, on the first layout only, placing it from that
 * layout's width. WidgetSavedState writes its super state and card state through a Parcel and
 * reads both back. LifecycleCollector pushes a flow's values into a CardNumberEditText's eligible
 * flag only while the owner is at least started.
 */
package app.payments.ui

import android.os.Parcel
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardNumberTextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun progressViewMovesIntoThePasteLayoutOnceAfterTheFirstLayout() {
        val layout = CardNumberTextInputLayout(context)
        val progress = layout.G0
        assertEquals(View.INVISIBLE, progress.visibility)
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 600, 200)
        val pasteLayout = layout.getChildAt(0) as FrameLayout
        assertSame(pasteLayout, progress.parent)
        val density = context.resources.displayMetrics.density
        val params = progress.layoutParams as FrameLayout.LayoutParams
        // The start margin is the layout width less 48dp in pixels: 600 - 48 × density, which is
        // 552 at density 1.
        assertEquals(600 - (48 * density).toInt(), params.marginStart)
        // The top margin is 12dp converted the same way and truncated by toInt.
        assertEquals((12 * density).toInt(), params.topMargin)
        // A later layout leaves it where it is.
        layout.layout(0, 0, 300, 100)
        assertEquals(600 - (48 * density).toInt(), (progress.layoutParams as FrameLayout.LayoutParams).marginStart)
    }

    @Test
    fun savedStateSurvivesAParcelRoundTrip() {
        val superState = Bundle().apply { putString("k", "v") }
        val state = WidgetSavedState(superState, ConfigureFailure("4242"))
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // CREATOR reads the fields in the order writeToParcel wrote them, starting after the
        // rewind to position 0.
        val copy = WidgetSavedState.CREATOR.createFromParcel(parcel)
        assertEquals(ConfigureFailure("4242"), copy.state)
        // The super state comes back typed as a Parcelable, hence the cast to Bundle before
        // reading k.
        assertEquals("v", (copy.superState as Bundle).getString("k"))
        parcel.recycle()
    }

    @Test
    fun collectorCollectsOnlyWhileStarted() = runBlocking {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, which lets the runBlocking thread move the
            // lifecycle state.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val flow = MutableStateFlow(true)
        val field = CardNumberEditText(context)
        // launch only queues the collector; it first runs at the next yield, because runBlocking's
        // loop runs on this same thread.
        val job = launch { LifecycleCollector(owner, flow, field).run(this) }
        owner.registry.currentState = Lifecycle.State.CREATED
        yield()
        // At CREATED nothing has been collected yet, so the field still reads false.
        assertFalse(field.eligible)
        owner.registry.currentState = Lifecycle.State.STARTED
        yield()
        assertTrue(field.eligible)
        owner.registry.currentState = Lifecycle.State.CREATED
        flow.value = false
        yield()
        // Back at CREATED, the new false value is not applied, so eligible stays true.
        assertTrue(field.eligible)
        owner.registry.currentState = Lifecycle.State.RESUMED
        yield()
        // RESUMED is past STARTED, so collection resumes and the held false value is applied.
        assertFalse(field.eligible)
        // Cancelling ends the collector, which lets runBlocking return once its child job is done.
        job.cancel()
    }
}
