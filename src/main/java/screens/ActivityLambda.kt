package screens

import android.app.Activity

/** An activity's action by [kind]; 4 (back) finishes it. */
class ActivityLambda(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> activity.finish()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
