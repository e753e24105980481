package app.billing

import android.app.Activity
import android.content.Intent
import com.stripe.android.paymentsheet.ui.SepaMandateActivity

// Kind 0 returns the accepted result before finishing; any other kind only finishes.
class SepaMandateCloser(val activity: SepaMandateActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The result is set before finish() so that the caller receives RESULT_OK with the
            // accepted extra.
            0 -> {
                val data = Intent().putExtra("extra_activity_result", SepaMandateResult.accepted)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
