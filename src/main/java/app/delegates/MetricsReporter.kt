/*
 * Activity lifecycle callbacks whose behaviour is chosen by kind, with target and owner cast to a
 * different type for each kind. Kinds 0 and 1 record created activities on the target, then reset
 * it on destroy and unregister through the owner's current activity. Kind 2 unregisters once the
 * main activity stops, and any other kind resets a screen layout helper when its target activity
 * is destroyed.
 */
package app.delegates

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.modules.ActivityHolderWrapper
import app.screens.DummyLayoutCache
import com.ailla.otaikuplus.MainActivity
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import kotlin.jvm.internal.C_2

// One callbacks class shared by several owners; [kind] selects which behaviour applies.
class MetricsReporter(
    val target: Any,
    val owner: Any,
    val kind: Int
) : Application.ActivityLifecycleCallbacks {
    /**
     * Kind 0 overwrites the target's value with each new activity, so only the latest is kept;
     * kind 1 appends, so the value must already hold a mutable list or the cast throws.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                (target as C_2).c = activity
            }
            1 -> {
                ((target as C_2).c as MutableList<Activity>).add(activity)
            }
            2 -> {
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Any failure while clearing the splash exit listener is discarded, so the callbacks still
     * unregister themselves after the first matching stop.
     */
    override fun onActivityStopped(activity: Activity) {
        if (kind == 2) {
            val mainActivity: Activity = target as MainActivity
            if (activity == mainActivity) {
                runCatching {
                    mainActivity.splashScreen.clearOnExitAnimationListener()
                }
                (owner as Application).unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Kinds 0 and 1 reset on any activity's destroy, and they unregister only when the owner's
     * current activity is non-null; otherwise they stay registered.
     */
    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
                (target as C_2).c = null
                val currentActivity = (owner as ActivityHolder).context.currentActivity
                if (currentActivity != null) {
                    currentActivity.application?.unregisterActivityLifecycleCallbacks(this)
                }
            }
            1 -> {
                (target as C_2).c = arrayListOf<Activity>()
                val currentActivity = (owner as ActivityHolderWrapper).context.currentActivity
                if (currentActivity != null) {
                    currentActivity.application?.unregisterActivityLifecycleCallbacks(this)
                }
            }
            2 -> {
            }
            else -> {
                // Identity comparison, so only the exact target instance triggers the reset.
                if (activity === target as Activity) {
                    val helper = owner as ScreenDummyLayoutHelper
                    val application: Application = activity.application
                    // Reset the helper's cached layout state once its activity is gone.
                    synchronized(helper) {
                        helper.c = null
                        helper.d = null
                        helper.e = null
                        helper.h = DummyLayoutCache.EMPTY
                        helper.k_2 = false
                        // Nulling after unregistering keeps a later reset from unregistering the
                        // same callbacks twice.
                        val callbacks = helper.j
                        if (callbacks != null) {
                            application.unregisterActivityLifecycleCallbacks(callbacks)
                            helper.j = null
                        }
                    }
                }
            }
        }
    }
}
