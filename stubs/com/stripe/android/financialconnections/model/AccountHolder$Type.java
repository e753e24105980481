// Stands in for the payment SDK's financial-connections model enum of this name (the SDK isn't
// served at the version the app names): its constants and serializer.
package com.stripe.android.financialconnections.model;

import kotlinx.serialization.KSerializer;

public enum AccountHolder$Type {
    ACCOUNT, CUSTOMER, UNKNOWN;

    public static final Companion Companion = new Companion();

    /** The enum's serializer under its JSON names. */
    public static KSerializer<AccountHolder$Type> d() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.android.financialconnections.model.AccountHolder.Type", values(), new String[]{"account", "customer", "unknown"}, new java.lang.annotation.Annotation[values().length][]);
    }

    public static final class Companion {
        public KSerializer<AccountHolder$Type> serializer() {
            return d();
        }
    }
}
