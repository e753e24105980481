// Plain stand-ins for Play services wallet (com.google.android.gms.wallet: PaymentsClient, Wallet.API,
// Wallet.WalletOptions and its Builder; the wallet artifact is not served): the Google Pay client
// app.payments.DependencyProvider kind 8 builds, under the names its callers use.
package wallet

import android.app.Activity
import android.content.Context

/** The wallet API key (Wallet.API). */
object ClientApis {
    @JvmField val wallet = Any()
}

/** Wallet options builder: only the environment is set. */
class ClientOptionsBuilder {
    var environment: Int = 0
        private set

    fun setEnvironment(environment: Int): ClientOptionsBuilder {
        this.environment = environment
        return this
    }
}

/** Wallet options, built from a builder. */
class ClientOptions(builder: ClientOptionsBuilder) {
    @JvmField val environment: Int = builder.environment
}

/** The Google Pay client over a context, an optional activity, the wallet API, its options and API settings. */
class GooglePayClient(
    @JvmField val context: Context,
    @JvmField val activity: Activity?,
    @JvmField val api: Any,
    @JvmField val options: ClientOptions,
    @JvmField val settings: Any,
)
