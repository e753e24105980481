package tasks

import androidx.compose.ui.focus.FocusRequester

/** Posted focus work: kind 6 asks the requester to take focus (the callers post it on the main looper). */
class FocusTask(private val requester: FocusRequester, private val kind: Int) : Runnable {
    override fun run() {
        request(requester)
    }

    companion object {
        /** FocusRequester.requestFocus with its default direction (Java can't name the value-class member). */
        @JvmStatic
        fun request(requester: FocusRequester) {
            requester.requestFocus()
        }
    }
}
