/*
 * A parcelable alert whose nullable title and message are written as two strings.
 */
package payment.element

import android.os.Parcel
import android.os.Parcelable
import parcel.parcelCreator

/** An alert a configuration shows: its title and message. */
data class Alert(val title: String?, val message: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }

    companion object {
        /**
         * The creator reads the title and then the message, the order writeToParcel writes them;
         * swapping either side swaps the fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = parcelCreator { Alert(it.readString(), it.readString()) }
    }
}
