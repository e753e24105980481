/*
 * Abstract Parcelable base with no members of its own, so each subclass must supply the parceling
 * methods.
 */
package paymentoptions;

import android.os.Parcelable;

public abstract class ParcelableItem implements Parcelable {
}
