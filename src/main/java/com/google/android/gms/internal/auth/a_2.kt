package com.google.android.gms.internal.auth

import android.os.Parcel

/** A Play services binder proxy (the shrinker parked it here): its interface token and its call. */
abstract class a_2(@JvmField val c: String) {
    /** Sends the written parcel as call number code. */
    abstract fun Z0(parcel: Parcel, code: Int)
}
