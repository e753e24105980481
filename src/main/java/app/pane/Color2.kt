/*
 * Wraps an ARGB int as a Parcelable colour that writes exactly that one int and is rebuilt from
 * one int read back.
 */
package app.pane

import android.os.Parcel
import android.os.Parcelable
import parcel.parcelCreator

/** A colour as an ARGB int. */
data class Color2(val argb: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(argb)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color2> = parcelCreator { Color2(it.readInt()) }
    }
}
