/*
 * Checks that ConsentManager, built on a CmpWrapper over a presenter factory, asks the factory for
 * a presenter only when a call needs one, then sends presenting, debug settings and reset through
 * that same presenter. The first test traces calls through a recording presenter and a counting
 * factory. The second shows that a factory naming a class that cannot be found makes reset and
 * debug calls throw CmpDependencyNotFoundException, while a default-built manager reports
 * NOT_REQUIRED when asked to present.
 */
package com.quarilin.ads.base.consentmanagement

import android.app.Activity
import android.content.Context
import com.quarilin.ads.consentmanagement.base.CmpDebugParameters
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult
import com.quarilin.ads.consentmanagement.base.CmpPresenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yads.CurrentActivityProvider

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    /** A consent platform whose form is required: records what it is asked. */
    private class Presenter : CmpPresenter {
        val calls = mutableListOf<String>()
        /**
         * presentIfRequired always answers PRESENTED, so a NOT_REQUIRED result in the test comes
         * from the manager deciding not to call it.
         */
        override fun presentIfRequired(activity: Activity) = CmpPresentationResult.PRESENTED.also { calls += "present" }
        override fun reset(context: Context) { calls += "reset" }
        override fun setDebugParameters(parameters: CmpDebugParameters) { calls += "debug ${parameters.debugGeography}" }
    }

    private class Factory(private val presenter: CmpPresenter) : CmpPresenterFactory() {
        /**
         * Counted on each makePresenter call, so the test can see whether the manager reuses the
         * presenter or asks again.
         */
        var made = 0
        override fun makePresenter(): CmpPresenter = presenter.also { made++ }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun presentsResetsAndSetsDebugParametersThroughOnePresenter() = runBlocking {
        // The default preferences file holds one key of each kind; the last assertion expects the
        // reset to remove IABConsent_ConsentString and keep IABTCF_TCString.
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("IABConsent_ConsentString", "v1").putString("IABTCF_TCString", "v2").commit()
        val presenter = Presenter()
        val factory = Factory(presenter)
        val manager = ConsentManager(CmpWrapper(factory))

        // No activity to show a form on: not required, and no presenter is made.
        assertEquals(CmpPresentationResult.NOT_REQUIRED, manager.presentConsentFormIfRequired(app))
        assertEquals(0, factory.made)

        // Once registered, the provider can supply the activity built on the next line, which is
        // why presenting with only the application now reaches the presenter.
        CurrentActivityProvider.register(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(CmpPresentationResult.PRESENTED, manager.presentConsentFormIfRequired(app))
        assertEquals(CmpPresentationResult.PRESENTED, manager.presentConsentFormIfRequired(activity))
        manager.setDebugParameters(CmpDebugParameters("EEA", listOf("device-1")))
        manager.resetConsentStatus(activity)

        assertEquals(listOf("present", "present", "debug EEA", "reset"), presenter.calls)
        // Four calls and one presenter: after the first present the factory is not asked again.
        assertEquals(1, factory.made)
        assertEquals(setOf("IABTCF_TCString"), preferences.all.keys)
    }

    @Test
    fun withoutAPresenterItThrowsAndThePlainPlatformNeedsNoForm() {
        // The factory is given a class name it cannot load, so each call that needs a presenter
        // throws CmpDependencyNotFoundException.
        val missing = ConsentManager(CmpWrapper(CmpPresenterFactory("com.quarilin.ads.consentmanagement.Missing")))
        assertThrows(CmpDependencyNotFoundException::class.java) { runBlocking { missing.resetConsentStatus(app) } }
        assertThrows(CmpDependencyNotFoundException::class.java) {
            runBlocking { missing.setDebugParameters(CmpDebugParameters()) }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A manager built with its defaults answers NOT_REQUIRED for an activity instead of
        // throwing.
        assertEquals(CmpPresentationResult.NOT_REQUIRED, runBlocking { ConsentManager().presentConsentFormIfRequired(activity) })
    }
}
