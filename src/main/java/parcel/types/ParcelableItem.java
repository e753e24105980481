/*
 * A second memberless Parcelable subtype, distinct from ParcelableEntry for typing purposes.
 */
package parcel.types;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {}
