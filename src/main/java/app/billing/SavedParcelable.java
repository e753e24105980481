/*
 * Marker type: a Parcelable that adds no members of its own.
 */
package app.billing;

import android.os.Parcelable;

public interface SavedParcelable extends Parcelable {
}
