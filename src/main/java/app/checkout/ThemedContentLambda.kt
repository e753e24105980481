/*
 * One class serves both lambdas: the constructor chosen fixes restart, and invoke either re-enters
 * ThemedContainer with the saved listener, content and flags, or runs content under the usual skip
 * check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import app.payments.PaymentListener

/**
 * TapToPayUi.ThemedContainer's two lambdas: without flags, the themed content (runs [content]); with the
 * caller's flags, the restart that runs ThemedContainer again.
 */
class ThemedContentLambda private constructor(
    private val listener: PaymentListener,
    private val content: ComposableLambdaImpl,
    private val flags: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    constructor(listener: PaymentListener, content: ComposableLambdaImpl) : this(listener, content, 0, false)
    constructor(listener: PaymentListener, content: ComposableLambdaImpl, flags: Int) : this(listener, content, flags, true)

    override fun invoke(composer: Composer, changed: Int) {
        if (restart) {
            // Setting the low bit of the flags makes the recomposed call run its body instead of
            // skipping.
            TapToPayUi.ThemedContainer(listener, content, composer, updateChangedFlags(flags or 1))
        } else if (changed and 3 != 2 || !composer.skipping) {
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
