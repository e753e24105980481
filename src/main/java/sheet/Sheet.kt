package sheet

import android.os.Parcel
import android.os.Parcelable
import parcel.parcelCreator

/** An avatar a configuration shows. */
interface Avatar : Parcelable

/** The sheet configuration: the merchant name it shows. */
data class Configuration(val merchantDisplayName: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(merchantDisplayName)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configuration> = parcelCreator { Configuration(it.readString()) }
    }
}
