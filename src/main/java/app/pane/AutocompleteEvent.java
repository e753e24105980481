/*
 * Turns a parcel written in a tagged-field layout into one of four payload types picked by kind,
 * and makes typed arrays of them. createFromParcel reads fields up to an end position, keeps the
 * one field its kind wants, hands the rest to c_2 and then builds the payload. newArray follows
 * the same kind switch.
 */
package app.pane;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import parcel.payload.BytesPayloadA;
import parcel.payload.BytesPayloadB;
import parcel.payload.BytesPayloadC;
import parcel.payload.PendingIntentPayload;

/**
 * Creator of the tagged-format payloads; kind 2 and 3 read BytesPayloadA and B (bytes under id 2),
 * 4 BytesPayloadC (bytes under id 1), 5 PendingIntentPayload (the intent under id 1).
 */
public final class AutocompleteEvent implements Parcelable.Creator {
    public final int kind;

    public AutocompleteEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = c_2.L(parcel);
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        // Kinds 2 and 3 keep the bytes under id 2, and every other kind keeps them under id 1. If
        // a field never appears, its value stays null.
        int bytesId = kind == 2 || kind == 3 ? 2 : 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, so a header of 0x00040002 gives id 2.
            int id = (char) header;
            if (kind != 5 && id == bytesId) {
                bytes = c_2.bytes(parcel, header);
            } else if (kind == 5 && id == 1) {
                pendingIntent = c_2.k(parcel, header, PendingIntent.CREATOR);
            } else {
                c_2.H(parcel, header);
            }
        }
        c_2.r(parcel, end);
        switch (kind) {
            case 2: {
                BytesPayloadA payload = new BytesPayloadA();
                payload.bytes = bytes;
                return payload;
            }
            case 3: {
                BytesPayloadB payload = new BytesPayloadB();
                payload.bytes = bytes;
                return payload;
            }
            case 4:
                return new BytesPayloadC(bytes);
            // Any kind other than 2, 3 and 4 lands here, not only 5.
            default:
                return new PendingIntentPayload(pendingIntent);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new BytesPayloadA[size];
            case 3:
                return new BytesPayloadB[size];
            case 4:
                return new BytesPayloadC[size];
            default:
                return new PendingIntentPayload[size];
        }
    }
}
