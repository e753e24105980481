// Stands in for the payment SDK's StripeIntent (not served by any registry here at the version the
// code calls): only the NextActionType enum the switch maps read, 15 constants by ordinal.
package com.stripe.android.model;

import nextaction.NextActionTypeCompanion;

public interface StripeIntent {
    enum NextActionType {
        Type00,
        Type01,
        Type02,
        Type03,
        Type04,
        Type05,
        Type06,
        Type07,
        Type08,
        Type09,
        Type10,
        Type11,
        Type12,
        Type13,
        Type14;

        public static final NextActionTypeCompanion d = new NextActionTypeCompanion();
    }
}
