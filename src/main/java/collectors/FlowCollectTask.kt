package collectors

import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Flow collections by kind; kind 13 hands each value of the flow to the card number field. */
class FlowCollectTask(
    private val flow: Flow<*>,
    private val unused: Any?,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> flow.collect { (target as CardNumberEditText).S(it as Boolean) }
            else -> throw IllegalArgumentException("No collection of kind $kind")
        }
    }
}
