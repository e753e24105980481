/*
 * Carries one PendingIntent across a Parcel: writeToParcel hands it, with the caller's flags, to
 * d.I with the number 1, bracketed by the P and Q calls, and AutocompleteEvent(5) serves as the
 * creator.
 */
package parcel.payload;

import app.pane.AutocompleteEvent;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import base.ParcelBase;

public final class PendingIntentPayload extends ParcelBase {

    @NonNull
    public static final Parcelable.Creator<PendingIntentPayload> CREATOR = new AutocompleteEvent(5);

    public final PendingIntent pendingIntent;

    public PendingIntentPayload(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.bumptech.glide.d.P(parcel, 20293);
        // The caller's write flags are passed along unchanged with the nested PendingIntent.
        com.bumptech.glide.d.I(parcel, 1, this.pendingIntent, flags);
        com.bumptech.glide.d.Q(parcel, header);
    }
}
