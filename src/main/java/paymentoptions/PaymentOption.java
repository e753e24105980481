/*
 * Abstract Parcelable base whose subclasses must expose a PaymentConfig through getPaymentMethod
 * and an ElementsSessionContext through getPaymentDetails.
 */
package paymentoptions;

import android.os.Parcelable;

import paymentsession.ElementsSessionContext;
import paymentsession.PaymentConfig;

public abstract class PaymentOption implements Parcelable {
    public abstract PaymentConfig getPaymentMethod();
    public abstract ElementsSessionContext getPaymentDetails();
}
