package window

import android.view.Window
import kotlinx.coroutines.Job

/** A window whose focus changes are passed on to its callback once it is ready. */
class WindowHost(val ready: Job, val callback: Window.Callback)
