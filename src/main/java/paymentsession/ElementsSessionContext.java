package paymentsession;

import android.os.Parcelable;

/** The session context a payment option was chosen in. */
public interface ElementsSessionContext extends Parcelable {
}
