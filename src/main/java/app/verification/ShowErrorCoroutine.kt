package app.verification

import app.screen.ScreenEvent
import app.screen.VerificationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work a view model launches; kind picks it (2: the verification pane shows the loaded event). */
class ShowErrorCoroutine(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (second as VerificationViewModel).shown.value = first as ScreenEvent
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
