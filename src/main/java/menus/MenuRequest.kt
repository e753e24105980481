package menus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/** Answers where a context menu opens: the bounds last kept in the state, or an empty rect. */
class MenuRequest(private val state: MutableState<Any?>, private val id: Int) : () -> Rect {
    override fun invoke(): Rect = state.value as? Rect ?: Rect.Zero
}
