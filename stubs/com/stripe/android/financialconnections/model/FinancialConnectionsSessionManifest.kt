// Stands in for the payment SDK's FinancialConnectionsSessionManifest (not served here): the Pane
// enum, with the one pane the code names, and the theme the manifest asks for (U; null for none).
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest(@JvmField val U: Theme? = null) {
    enum class Pane(val value: String) {
        NETWORKING_LINK_LOGIN_WARMUP("networking_link_login_warmup"),
    }

    enum class Theme { LIGHT, DARK }
}
