/*
 * Abstract base for models that must implement Android's Parcelable contract.
 */
package app.flow2;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
