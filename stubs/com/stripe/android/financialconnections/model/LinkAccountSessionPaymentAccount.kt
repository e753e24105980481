// Stand-in for the payment SDK's financial-connections payment account model (the SDK is not
// served at the version the app names): only its microdeposit verification method enum.
package com.stripe.android.financialconnections.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class LinkAccountSessionPaymentAccount {
    @Serializable
    enum class MicrodepositVerificationMethod {
        @SerialName("unknown")
        UNKNOWN;

        companion object {
            fun d(): KSerializer<MicrodepositVerificationMethod> = serializer()
        }
    }
}
