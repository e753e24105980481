package app.dispatch4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context helpers. */
object ContextUtils {
    /** The activity a context belongs to, through its wrappers; throws when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("No activity hosts this context")
    }
}
