package callbacks

import android.os.Parcelable

/** What runs when a parcelled flow is cancelled. */
interface CancellationHandler : Parcelable
