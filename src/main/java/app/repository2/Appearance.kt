package app.repository2

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The look a merchant gives the payment element: accent colour and corner radius. */
@Parcelize
data class Appearance(val primaryColor: Int? = null, val cornerRadiusDp: Float? = null) : Parcelable {
    /** Set once the element showing it has released it. */
    @IgnoredOnParcel
    var released: Boolean = false
        set
}
