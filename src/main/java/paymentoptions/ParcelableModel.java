/*
 * Abstract Parcelable base with no members of its own; each subclass provides the parceling
 * methods.
 */
package paymentoptions;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
