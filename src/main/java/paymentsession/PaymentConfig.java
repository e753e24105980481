package paymentsession;

import android.os.Parcelable;

/** The payment configuration a payment option carries. */
public interface PaymentConfig extends Parcelable {
}
