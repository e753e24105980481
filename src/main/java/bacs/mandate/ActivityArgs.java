/*
 * Marker for activity arguments that must be Android Parcelable, adding no members.
 */
package bacs.mandate;

import android.os.Parcelable;

public interface ActivityArgs extends Parcelable {
}
