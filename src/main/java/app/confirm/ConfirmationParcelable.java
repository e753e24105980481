/*
 * A marker interface that adds no members to Android's Parcelable.
 */
package app.confirm;

import android.os.Parcelable;

public interface ConfirmationParcelable extends Parcelable {
}
