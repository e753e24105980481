// Stands in for the payment SDK's attestation view model and its arguments (minified names; the SDK
// isn't served at the version the code names): what AttestationActivity's factory builds from the
// saved-state "attestation_args".
package h8

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel

/** The activity's arguments: the request items it attests. */
class AttestationArgs(@JvmField val items: List<String>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(items)

    companion object CREATOR : Parcelable.Creator<AttestationArgs> {
        override fun createFromParcel(source: Parcel): AttestationArgs = AttestationArgs(source.createStringArrayList() ?: emptyList())
        override fun newArray(size: Int): Array<AttestationArgs?> = arrayOfNulls(size)
    }
}

/** The attestation settings handed to the request executor through a provider. */
class AttestationConfig private constructor() : Q8.DurationProvider {
    override val timeoutMillis: Long = 30_000

    companion object {
        @JvmField
        val INSTANCE = AttestationConfig()
    }
}

class AttestationViewModel(
    @JvmField val components: b9.ApplicationComponents,
    @JvmField val locale: I8.LocaleProvider,
    @JvmField val executor: Y3.RequestExecutor,
    @JvmField val router: jb.RequestRouter,
) : ViewModel() {
    companion object
}
