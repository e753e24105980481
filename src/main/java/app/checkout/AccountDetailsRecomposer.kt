/*
 * A restart lambda for a labelled container: when Compose re-runs its scope, invoke calls
 * LabeledBox.LabeledContainer again with the title, modifier, content and flags captured at the
 * first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.LabeledBox

/** Restart lambdas; kind 6 re-runs LabeledBox.LabeledContainer with the caller's flags. */
class AccountDetailsRecomposer(
    private val changed: Int,
    private val kind: Int,
    private val title: String,
    private val modifier: Modifier,
    private val content: ComposableLambdaImpl,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The restart's own Int is ignored; the stored flags are passed with bit 1 set, the bit
        // that forces the container to recompose rather than skip.
        LabeledBox.LabeledContainer(title, modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
