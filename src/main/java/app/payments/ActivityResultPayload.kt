package app.payments

import android.os.Parcelable

/** What the tap-to-add activity hands back to its caller. */
sealed interface ActivityResultPayload : Parcelable
