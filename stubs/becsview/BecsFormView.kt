package becsview

// Stands in for the React Native payment SDK's BECS debit form view and the payment SDK's
// BecsDebitWidget (npm only / not served). Plain: the widget holds what was typed and builds the
// payment method params once every field is filled.

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext

class BecsParams(private val values: Map<String, Map<String, String>>) {
    fun toParamMap(): Map<String, Any> = values.mapValues { HashMap(it.value) }
}

class BecsDebitWidget {
    @JvmField var accountNumber: String? = null
    @JvmField var bsbNumber: String? = null
    @JvmField var name: String? = null
    @JvmField var email: String? = null

    val params: BecsParams?
        get() {
            val account = accountNumber ?: return null
            val bsb = bsbNumber ?: return null
            val holder = name ?: return null
            val mail = email ?: return null
            return BecsParams(
                mapOf(
                    "billing_details" to mapOf("name" to holder, "email" to mail),
                    "au_becs_debit" to mapOf("account_number" to account, "bsb_number" to bsb)
                )
            )
        }
}

class BecsFormView(@JvmField val reactContext: ThemedReactContext) : FrameLayout(reactContext) {
    @JvmField val becsDebitWidget = BecsDebitWidget()
}
