// Stands in for the payment SDK's StripeIntent (not served by any registry here at the version the
// code calls): the NextActionType enum the switch maps read, 15 constants by ordinal, and the
// future-usage values, and its Status enum, seven constants by ordinal (app.dispatch9.EnumSwitchMaps), named where
// a file names them (payments.di.PaymentModule: RequiresAction 2, RequiresPaymentMethod 4).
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

    enum Status {
        Type00,
        Type01,
        RequiresAction,
        Type03,
        RequiresPaymentMethod,
        Type05,
        Type06
    }

    enum Usage {
        OnSession("on_session"),
        OffSession("off_session"),
        OneTime("one_time");

        public final String code;

        Usage(String code) {
            this.code = code;
        }
    }
}
