/*
 * Marker type adding no members, so implementers meet Parcelable's own contract.
 */
package shared;

import android.os.Parcelable;

public interface ShareableParcel extends Parcelable {
}
