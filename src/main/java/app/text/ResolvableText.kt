package app.text

import android.content.Context

/** A text that is resolved against a Context when shown. */
interface PaymentMethodItem {
    fun resolve(context: Context): String
}

/** A string resource, resolved with Context.getString. */
class LocalizedText(@JvmField val resId: Int) : PaymentMethodItem {
    override fun resolve(context: Context): String = context.getString(resId)
}

/** Makes resolvable texts of string resources. */
object StringResources {
    @JvmStatic
    fun get(resId: Int): LocalizedText = LocalizedText(resId)
}
