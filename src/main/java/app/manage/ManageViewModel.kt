package app.manage

import androidx.lifecycle.ViewModel

/** The manage screen's view model; it records the last navigation asked of it. */
class ManageViewModel : ViewModel() {
    var lastEvent: String? = null
        private set

    fun onBack() {
        lastEvent = "back"
    }

    fun onContinue() {
        lastEvent = "continue"
    }
}
