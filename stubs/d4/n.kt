// Stands in for a Play services request (minified name; not served): a parcelable with one value.
package d4

import android.os.Parcel
import android.os.Parcelable

class n(val value: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0
}
