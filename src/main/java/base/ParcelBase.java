package base;

import android.os.Parcelable;

/** Base of the payloads written in the tagged parcel format; they hold no file descriptors. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
