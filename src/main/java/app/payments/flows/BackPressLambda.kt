package app.payments.flows

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The back-press callbacks, picked by kind; the first commit's callers use kind 16 alone:
 * BaseActivity's back callback, which finishes the activity (its finish clears the transition).
 */
class BackPressLambda(private val owner: Any, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = when (kind) {
        16 -> (owner as Activity).finish()
        else -> throw NoWhenBranchMatchedException()
    }
}
