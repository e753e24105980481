// Stand-in for the payment SDK's financial-connections ownership refresh model (the SDK is not
// served at the version the app names): only its status enum.
package com.stripe.android.financialconnections.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class OwnershipRefresh {
    @Serializable
    enum class Status {
        @SerialName("unknown")
        UNKNOWN;

        companion object {
            fun d(): KSerializer<Status> = serializer()
        }
    }
}
