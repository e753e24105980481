package app.payments.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The card widget's own saved state: the text its field held. */
@Parcelize
data class ConfigureFailure(val text: String?) : Parcelable
