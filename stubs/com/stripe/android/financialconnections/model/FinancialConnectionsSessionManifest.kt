// Stands in for the payment SDK's FinancialConnectionsSessionManifest (not served here): only the
// Pane enum, with the one pane the code names.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane(val value: String) {
        NETWORKING_LINK_LOGIN_WARMUP("networking_link_login_warmup"),
    }
}
