/*
 * Marker subtype adding no members to Parcelable; implementers supply Parcelable's own methods.
 */
package parcel.types;

import android.os.Parcelable;

public interface ParcelableEntry extends Parcelable {}
