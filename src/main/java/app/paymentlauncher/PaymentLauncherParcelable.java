/*
 * Abstract Parcelable base that adds no members; subclasses supply all parcel handling.
 */
package app.paymentlauncher;

import android.os.Parcelable;

public abstract class PaymentLauncherParcelable implements Parcelable {
}
