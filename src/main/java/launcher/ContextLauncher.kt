package launcher

import android.content.Context

/** Starts something from a context (ActionDispatcher kind 11). */
fun interface ContextLauncher {
    fun launch(context: Context)
}
