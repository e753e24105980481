// Stands in for the payment SDK's financial-connections model enum of this name (the SDK isn't
// served at the version the app names): its constants and serializer.
package com.stripe.android.financialconnections.model;

import kotlinx.serialization.KSerializer;

public enum Balance$Type {
    CASH, CREDIT, UNKNOWN;

    public static final Companion Companion = new Companion();

    /** The enum's serializer under its JSON names. */
    public static KSerializer<Balance$Type> d() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.android.financialconnections.model.Balance.Type", values(), new String[]{"cash", "credit", "unknown"}, new java.lang.annotation.Annotation[values().length][]);
    }

    public static final class Companion {
        public KSerializer<Balance$Type> serializer() {
            return d();
        }
    }
}
