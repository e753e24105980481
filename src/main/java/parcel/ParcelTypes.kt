package parcel

import android.os.Parcel
import android.os.Parcelable

/** The creator a ParcelCreator kind stands for, typed for the class that names it. */
@Suppress("UNCHECKED_CAST")
fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreator(kind) as Parcelable.Creator<T>

/** Writes a nullable value after a presence marker: 0 for null, else 1 followed by the value. */
inline fun <T> Parcel.writeMarked(value: T?, write: Parcel.(T) -> Unit) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        write(value)
    }
}

/** Writes a Boolean as the int a reader turns back with `!= 0`. */
fun Parcel.writeFlag(value: Boolean) = writeInt(if (value) 1 else 0)

/** A creator for a type that reads itself with [read]. */
inline fun <reified T> parcelCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = read(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls<T>(size)
    }
