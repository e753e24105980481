package app.toggle

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a piece of UI is shown. */
class DisplayController {
    val isShown = MutableStateFlow(false)
}
