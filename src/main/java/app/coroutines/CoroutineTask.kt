package app.coroutines

import androidx.compose.runtime.MutableState
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The challenge activity's "BridgeEvents" effect (kind 25): waits for the first error its view
 * model reports, then hides the challenge page (the shared state) and closes the activity.
 */
class CoroutineTask(
    private val activity: IntentConfirmationChallengeActivity,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.k().error.filterNotNull().first()
        (state as MutableState<Boolean>).value = false
        activity.finish()
    }
}
