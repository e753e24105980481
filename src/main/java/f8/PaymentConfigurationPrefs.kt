package f8

import android.content.Context
import android.content.SharedPreferences

/** Where the payment configuration is saved: a holds its preferences. */
class PaymentConfigurationPrefs(context: Context) {
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
