package app.billing

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import selection.SelectionOption

/** A billing screen's state: its toggle and the option chosen last. */
class BillingViewModel : ViewModel() {
    /** The toggle as it stands. */
    @JvmField
    var checked: Boolean = false

    /** The chosen option. */
    @JvmField
    val selections = SelectionUpdates()

    /** A toggle change sets checked. */
    fun onEvent(event: ToggleChanged) {
        checked = event.checked
    }
}

/** The option chosen last, null before any. */
class SelectionUpdates {
    private val current = MutableStateFlow<SelectionOption?>(null)
    val value: StateFlow<SelectionOption?> get() = current

    fun update(option: SelectionOption) {
        current.value = option
    }
}

/** The toggle was switched to checked. */
data class ToggleChanged(val checked: Boolean)
