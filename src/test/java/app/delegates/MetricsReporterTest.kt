/*
 * Registers MetricsReporter instances as Application lifecycle callbacks and checks what each
 * kind, chosen by the third argument, does when activities are created, stopped or destroyed.
 * Kinds 0 and 1 follow the activities built by Robolectric through a tracking object. Kind 2
 * watches one given activity and unregisters itself when that activity stops. Kind 3 resets a
 * ScreenDummyLayoutHelper and unregisters the callbacks stored in it when its host activity is
 * destroyed. The registered() helper checks registration by reading Application's callback list
 * directly.
 */
package app.delegates

import android.app.Activity
import android.app.Application
import app.modules.ActivityHolderWrapper
import app.screens.DummyLayoutCache
import com.ailla.otaikuplus.MainActivity
import com.facebook.react.bridge.BridgeReactContext
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import kotlin.jvm.internal.C_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MetricsReporterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The callback list is a private field of Application, so it is read by reflection. The
     * unchecked cast is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registered(): List<Any> =
        Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }.get(app) as List<Any>

    @Test
    fun latestAndAllActivitiesAreKeptUntilDestroyed() {
        val context = BridgeReactContext(app)
        val latest = C_2()
        // Kind 0 is given an ActivityHolder and kind 1 an ActivityHolderWrapper, both over the
        // same React context.
        val keepLatest = MetricsReporter(latest, ActivityHolder(context), 0)
        val all = C_2().apply { c = arrayListOf<Activity>() }
        val keepAll = MetricsReporter(all, ActivityHolderWrapper(context), 1)
        app.registerActivityLifecycleCallbacks(keepLatest)
        app.registerActivityLifecycleCallbacks(keepAll)

        // setup() drives each activity through create, start and resume, so both reporters see
        // both activities.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), latest.c)
        assertEquals(listOf(first.get(), second.get()), all.c)

        // Without a current activity in the React context the callbacks stay registered.
        second.destroy()
        // After the second activity is destroyed, kind 0 holds nothing and the kind 1 list is
        // empty, even though the first activity was never destroyed.
        assertNull(latest.c)
        assertEquals(emptyList<Activity>(), all.c)
        assertTrue(registered().contains(keepLatest))
        // Both callbacks are unregistered so they do not react to activities built later in the
        // same test run.
        app.unregisterActivityLifecycleCallbacks(keepLatest)
        app.unregisterActivityLifecycleCallbacks(keepAll)
    }

    @Test
    fun mainActivityStopUnregistersAndScreensHelperResetsOnItsActivity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val splash = MetricsReporter(main.get(), app, 2)
        app.registerActivityLifecycleCallbacks(splash)
        // Stopping an unrelated activity leaves the kind 2 reporter registered; only the stop of
        // the MainActivity it was given removes it.
        Robolectric.buildActivity(Activity::class.java).setup().stop()
        assertTrue(registered().contains(splash))
        main.stop()
        assertFalse(registered().contains(splash))

        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val helperCallbacks = MetricsReporter(C_2(), app, 2)
        app.registerActivityLifecycleCallbacks(helperCallbacks)
        // The helper's fields are set to non-default values so that the reset can be seen, with
        // its stored callbacks pointing at helperCallbacks.
        val helper = ScreenDummyLayoutHelper().apply {
            c = "coordinator"; h = DummyLayoutCache(56f, 20f); k_2 = true; j = helperCallbacks
        }
        val reset = MetricsReporter(host.get(), helper, 3)
        app.registerActivityLifecycleCallbacks(reset)
        // Destroying an activity other than the host leaves the helper's cache as it was.
        Robolectric.buildActivity(Activity::class.java).setup().destroy()
        assertEquals(DummyLayoutCache(56f, 20f), helper.h)
        // Destroying the host resets every helper field checked below and unregisters the
        // callbacks the helper held.
        host.destroy()
        assertNull(helper.c)
        assertSame(DummyLayoutCache.EMPTY, helper.h)
        assertFalse(helper.k_2)
        assertNull(helper.j)
        assertFalse(registered().contains(helperCallbacks))
        app.unregisterActivityLifecycleCallbacks(reset)
    }
}
