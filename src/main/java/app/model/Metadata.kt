/*
 * Parcels metadata as an entry count followed by alternating key and value strings. CREATOR reads
 * them back in the same order into an insertion-ordered map.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import parcel.parcelCreator

/** Key-value metadata a session carries. */
data class Metadata(val values: Map<String, String>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs to read.
        dest.writeInt(values.size)
        for ((key, value) in values) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = parcelCreator { parcel ->
            Metadata(LinkedHashMap<String, String>().also { map ->
                repeat(parcel.readInt()) { map[parcel.readString().toString()] = parcel.readString().toString() }
            })
        }
    }
}
