package effects

import androidx.compose.ui.focus.FocusManager
import app.payment.WalletState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A focus effect picked by kind. 23 (Link wallet): once the state's focus trigger is set, clears the focus. */
class FocusEffect(
    private val state: WalletState,
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 23) { "No focus effect of kind $kind" }
        if (state.focusTrigger) focusManager.clearFocus()
    }
}
