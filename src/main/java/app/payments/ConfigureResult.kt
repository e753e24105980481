package app.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Tap to Add activity's arguments, read from its intent under "extra_activity_args". */
@Parcelize
class ConfigureResult : Parcelable
