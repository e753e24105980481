package app.actions

import androidx.compose.runtime.MutableState
import app.pincode.DropdownSelectCallback

/** A dropdown entry's click: reports the entry's index, then drops the request to bring the selection into view. */
class ItemSelectedAction(
    private val onSelect: DropdownSelectCallback,
    private val index: Int,
    private val requestFocus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSelect.onSelect(index)
        requestFocus.value = false
    }
}
