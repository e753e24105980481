package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics blocks picked by kind; no first-commit file holds kind 15's body (the top app bar's back icon), so it sets nothing beyond the icon's own description. */
class SemanticsLambda(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
