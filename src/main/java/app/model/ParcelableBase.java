/*
 * Abstract Parcelable root with no members; concrete subclasses must supply the Parcelable
 * methods.
 */
package app.model;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
