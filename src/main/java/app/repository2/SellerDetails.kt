package app.repository2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The seller a shared payment token is issued for. */
@Parcelize
internal data class SellerDetails(val name: String) : Parcelable
