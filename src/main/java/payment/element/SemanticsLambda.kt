package payment.element

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics blocks picked by kind; kind 28 sets nothing, so cleared semantics stay empty. */
class SemanticsLambda(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
