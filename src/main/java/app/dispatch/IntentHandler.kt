package app.dispatch

import android.content.Intent

/** Takes an intent handed on to it (DispatchRunnable kind 28). */
fun interface IntentHandler {
    fun handle(intent: Intent?)
}
