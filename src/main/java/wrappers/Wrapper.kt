package wrappers

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import parcel.creator

/** Saved view state with one optional int. Read back by ParcelCreator kind 4. */
class Wrapper : View.BaseSavedState {
    var value: Int? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wrapper> = creator(4)
    }
}
