/*
 * Three parcelable data classes each write their fields in a fixed order, and the creators made
 * with kinds 1, 2 and 3 must read them back in that order, or every later field is misread.
 * Nullable colour and version go through writeMarked with a block that writes the value, and the
 * handler goes through writeParcelable.
 */
package app.di2

import android.os.Parcel
import android.os.Parcelable
import app.model.Metadata
import app.pane.Color2
import callbacks.CancellationHandler
import parcel.creator
import parcel.writeFlag
import parcel.writeMarked
import sheet.Configuration

/** A parcelled session: its id, configuration, metadata and colours. Read back by ParcelCreator kind 1. */
data class Session(
    val id: String?,
    val configuration: Configuration,
    val live: Boolean,
    val metadata: Metadata,
    val locale: String?,
    val version: Int?,
    val cancellationHandler: CancellationHandler?,
    val color: Color2?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order: id, configuration, live flag, metadata, locale, version, handler, colour.
        dest.writeString(id)
        configuration.writeToParcel(dest, flags)
        dest.writeFlag(live)
        metadata.writeToParcel(dest, flags)
        dest.writeString(locale)
        // Inside the block the value is a non-null Int, since writeInt takes no null.
        dest.writeMarked(version) { writeInt(it) }
        dest.writeParcelable(cancellationHandler, flags)
        dest.writeMarked(color) { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = creator(1)
    }
}

/** A token's colour. Read back by ParcelCreator kind 2. */
data class Token(val color: Color2?) : Parcelable {
    override fun describeContents() = 0
    /**
     * Only the colour is written, so the kind 2 creator reads a single field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMarked(color) { it.writeToParcel(this, flags) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = creator(2)
    }
}

/** An account's colour, cancellation handler and flag, parcelled as handler, flag, colour: the order ParcelCreator kind 3 reads. */
data class Account2(val color: Color2?, val cancellationHandler: CancellationHandler?, val flag: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cancellationHandler, flags)
        dest.writeFlag(flag)
        dest.writeMarked(color) { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account2> = creator(3)
    }
}
