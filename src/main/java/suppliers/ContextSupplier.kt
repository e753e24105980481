package suppliers

import android.content.Context
import app.dispatch3.SwitchedLambda

/**
 * Gives, for [context], what its [kind] names; kind 6 (the analytics factory's publishable-key
 * provider in ActionDispatcher kind 12) is the payment configuration's publishable key, read as
 * SwitchedLambda kind 7 reads it.
 */
class ContextSupplier(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = SwitchedLambda(Cc.o0(context), 7).invoke()
}
