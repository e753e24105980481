package walletmodel

// Stands in for Play services wallet's card recognition request (not served).

import android.os.Parcel
import android.os.Parcelable

class RecognitionRequest : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
