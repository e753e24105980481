/*
 * Holds a final byte-array reference given at construction and passes it to d.E with the number 1,
 * unlike the 2 used by the other byte payloads; AutocompleteEvent(4) is its creator.
 */
package parcel.payload;

import app.pane.AutocompleteEvent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import base.ParcelBase;

public final class BytesPayloadC extends ParcelBase {
    @NonNull
    public static final Parcelable.Creator<BytesPayloadC> CREATOR = new AutocompleteEvent(4);
    public final byte[] bytes;

    public BytesPayloadC(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value P returns is handed to Q once the bytes are written.
        int header = com.bumptech.glide.d.P(out, 20293);
        com.bumptech.glide.d.E(out, 1, this.bytes);
        com.bumptech.glide.d.Q(out, header);
    }
}
