/*
 * Single-method callback that receives the chosen PaymentConfig together with its
 * ElementsSessionContext.
 */
package paymentoptions;

import paymentsession.ElementsSessionContext;
import paymentsession.PaymentConfig;

public interface SelectionCallback {
    void onSelected(PaymentConfig paymentConfig, ElementsSessionContext elementsSessionContext);
}
