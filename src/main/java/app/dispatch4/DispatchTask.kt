package app.dispatch4

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import app.serializers.AccountInfo

/** Kind 11: the click on an account row, which gives haptic feedback on the view and hands on the account. */
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> {
                // CONFIRM exists only from API 30; older devices still get the click.
                if (Build.VERSION.SDK_INT >= 30) {
                    (first as View).performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
                (second as (AccountInfo) -> Unit).invoke(third as AccountInfo)
            }
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
