/*
 * A parcelable singleton payment option with a fixed hash code that prints as "Default".
 */
package app.repository2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal object DefaultOption : PaymentOption, Parcelable {
    override fun hashCode(): Int {
        return -131175288
    }

    override fun toString(): String {
        return "Default"
    }
}
