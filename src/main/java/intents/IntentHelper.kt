package intents

import android.content.Context
import android.content.Intent

/** Intents for the bank-connection sheets' other launches. */
object IntentHelper {
    /** An intent from context that opens host's activity again, on top of the task. */
    fun create(host: Context, context: Context): Intent =
        Intent(context, host.javaClass).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
}
