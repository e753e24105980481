/*
 * Supplies tap-to-add values by kind. Kind 0 reads the ConfigureResult from the intent extras, and
 * kind 1 wraps a kind-2 supplier in a ViewModelFactory. Other kinds return the activity's view
 * model value, throwing IllegalArgumentException when it is null.
 */
package app.payments

import androidx.core.os.BundleCompat
import com.stripe.android.common.taptoadd.TapToAddActivity

class TapToAddSuppliers(
    val activity: TapToAddActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The result is null when the intent has no extras or the key is absent.
            0 -> activity.intent.extras?.let { extras ->
                BundleCompat.getParcelable(
                    extras,
                    "extra_activity_args",
                    ConfigureResult::class.java
                )
            }
            1 -> (ViewModelFactory(TapToAddSuppliers(activity, 2)))
            else ->
                activity.tapToAddViewModel.value as ConfigureResult?
                    ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
