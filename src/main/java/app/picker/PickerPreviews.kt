package app.picker

import androidx.compose.runtime.Composer
import app.dispatch8.ListItemWrapper

/** The picker's design preview that LambdaDispatcher2 kind 4 runs; no first-commit file holds its body, so it draws nothing. */
object NavigationCallbacks {
    @JvmStatic
    fun Preview(changed: Int, composer: Composer) {}
}

/** A picker's two loads' outcomes. */
data class PickerState(val first: ListItemWrapper?, val second: ListItemWrapper?) {
    companion object {
        /** A copy; each set bit of mask keeps that field (first, second in bit order). */
        fun copy(state: PickerState, first: ListItemWrapper?, second: ListItemWrapper?, mask: Int) = PickerState(
            if (mask and 1 != 0) state.first else first,
            if (mask and 2 != 0) state.second else second,
        )
    }
}
