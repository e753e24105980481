package status

import android.os.Parcel
import android.os.Parcelable
import app.pane.Color2
import callbacks.CancellationHandler
import parcel.creator
import parcel.writeFlag
import sheet.Configuration

/** A payload: configuration, colour, cancellation handler and label. Read back by ParcelCreator kind 5. */
data class Payload(
    val configuration: Configuration,
    val color: Color2,
    val cancellationHandler: CancellationHandler?,
    val label: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        configuration.writeToParcel(dest, flags)
        color.writeToParcel(dest, flags)
        dest.writeParcelable(cancellationHandler, flags)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = creator(5)
    }
}

/** A status: colour, cancellation handler and flag. Read back by ParcelCreator kind 6. */
data class Status2(val color: Color2, val cancellationHandler: CancellationHandler?, val flag: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        color.writeToParcel(dest, flags)
        dest.writeParcelable(cancellationHandler, flags)
        dest.writeFlag(flag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status2> = creator(6)
    }
}

/** The status that holds nothing. Read back by ParcelCreator kind 7. */
data object Placeholder2 : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Placeholder2> = creator(7)
}
