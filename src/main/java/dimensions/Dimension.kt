/*
 * Parcels a dp size as one float: writeToParcel writes dp and CREATOR reads one float back, so the
 * two must stay in step.
 */
package dimensions

import android.os.Parcel
import android.os.Parcelable
import parcel.parcelCreator

/** A size in dp. */
data class Dimension(val dp: Float) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeFloat(dp)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimension> = parcelCreator { Dimension(it.readFloat()) }
    }
}
