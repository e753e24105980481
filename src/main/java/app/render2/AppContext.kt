package app.render2

import android.app.Activity

/** The context a module runs in: hands out the activity it is currently shown in. */
open class AppContext(var activity: Activity?) {
    fun currentActivity(): Activity = activity ?: throw IllegalStateException("No current activity")
}
