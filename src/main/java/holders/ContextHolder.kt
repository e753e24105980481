package holders

import android.content.Context

/** Hands the application context to the analytics task (app.host.TaskCallable kind 3). */
class ContextHolder(
    @JvmField val context: Context,
)
