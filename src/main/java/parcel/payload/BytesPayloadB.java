/*
 * Parcelable wrapper for a mutable byte array, which is passed to d.E with the number 2 between
 * the d.P and d.Q calls; AutocompleteEvent(3) is its creator.
 */
package parcel.payload;

import app.pane.AutocompleteEvent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import base.ParcelBase;

public final class BytesPayloadB extends ParcelBase {

    @NonNull
    public static final Parcelable.Creator<BytesPayloadB> CREATOR = new AutocompleteEvent(3);

    public byte[] bytes;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value P returns is handed to Q after E writes the bytes.
        int header = com.bumptech.glide.d.P(parcel, 20293);
        com.bumptech.glide.d.E(parcel, 2, this.bytes);
        com.bumptech.glide.d.Q(parcel, header);
    }
}
