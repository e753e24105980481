package walletclient

// Stands in for Play services wallet's client and service (not served). Plain: there is no wallet
// service to bind, so each call fails with a RemoteException.

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.tasks.TaskCompletionSource

class WalletService : com.google.android.gms.internal.auth.a_2("com.google.android.gms.wallet.internal.IOwService") {
    override fun Z0(parcel: Parcel, code: Int) {
        parcel.recycle()
        throw RemoteException("Play services wallet is not available")
    }
}

class WalletClient {
    fun getRequestBundle(): Bundle = Bundle()
    fun getService(): Any = WalletService()
}

/** The binder the service answers through; kind 2 is the payment data answer. */
class PaymentCallback(@JvmField val completionSource: TaskCompletionSource<Any?>, @JvmField val kind: Int) : Binder()
