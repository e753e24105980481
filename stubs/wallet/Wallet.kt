package wallet

// Stands in for Play services wallet's payment data and card recognition requests (not served).
// Plain: there is no service to bind, so each call fails with a RemoteException.

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import com.google.android.gms.tasks.TaskCompletionSource

class PaymentRequest(@JvmField val json: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(json)
}

class CardRecognitionService : com.google.android.gms.internal.auth.a_2("com.google.android.gms.wallet.internal.IOwService") {
    override fun Z0(parcel: Parcel, code: Int) {
        parcel.recycle()
        throw RemoteException("Play services wallet is not available")
    }
}

class CardRecognitionClient {
    fun createOptionsBundle(): Bundle = Bundle()
    fun getServiceInterface(): Any = CardRecognitionService()
}

class RecognitionCallback(@JvmField val completionSource: TaskCompletionSource<Any?>, @JvmField val kind: Int) : Binder()
