package parcels

import android.os.Parcelable

/** A value sent between screens as marshalled parcel bytes. */
interface SerializedParcelable : Parcelable
