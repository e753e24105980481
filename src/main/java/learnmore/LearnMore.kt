package learnmore

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheets.SheetController

/** The learn-more sheet's look: light, dark or flat. */
enum class DisplayMode { LIGHT, DARK, FLAT }

/** The learn-more sheet: the page and its look. */
data class LearnMoreState(val url: String, val mode: DisplayMode)

/** Closes the learn-more sheet: hides it in [scope], then finishes the activity. */
class CloseAction(private val activity: Activity, private val scope: CoroutineScope, private val controller: SheetController, private val id: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            controller.hide()
            activity.finish()
        }
    }
}
