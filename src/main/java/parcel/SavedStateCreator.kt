/*
 * Rebuilds saved states from parcels by a numeric kind, and only kind 20 is known: it reads a
 * WidgetSavedState's superState and then its ConfigureFailure. Any other kind throws, both when
 * creating an object and when building an array.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.payments.ui.ConfigureFailure
import app.payments.ui.WidgetSavedState
import kotlinx.parcelize.parcelableCreator

/** Parcel creators by kind; kind 20 reads a WidgetSavedState (superState first, then its state). */
class SavedStateCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // The read order has to match the order the fields were written: the parent parcelable
        // first, then the failure through its parcelize creator.
        20 -> WidgetSavedState(
            source.readParcelable(WidgetSavedState::class.java.classLoader),
            parcelableCreator<ConfigureFailure>().createFromParcel(source),
        ) as T
        else -> throw IllegalArgumentException("No parcel creator of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        20 -> arrayOfNulls<WidgetSavedState>(size) as Array<T>
        else -> throw IllegalArgumentException("No parcel creator of kind $kind")
    }
}
