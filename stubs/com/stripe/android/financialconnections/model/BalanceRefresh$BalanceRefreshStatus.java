// Stands in for the payment SDK's financial-connections model enum of this name (the SDK isn't
// served at the version the app names): its constants and serializer.
package com.stripe.android.financialconnections.model;

import kotlinx.serialization.KSerializer;

public enum BalanceRefresh$BalanceRefreshStatus {
    FAILED, PENDING, SUCCEEDED;

    public static final Companion Companion = new Companion();

    /** The enum's serializer under its JSON names. */
    public static KSerializer<BalanceRefresh$BalanceRefreshStatus> d() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.android.financialconnections.model.BalanceRefresh.BalanceRefreshStatus", values(), new String[]{"failed", "pending", "succeeded"}, new java.lang.annotation.Annotation[values().length][]);
    }

    public static final class Companion {
        public KSerializer<BalanceRefresh$BalanceRefreshStatus> serializer() {
            return d();
        }
    }
}
