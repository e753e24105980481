/*
 * Declares a Terminal holder: it is set up with a context and a connection-token provider, then
 * checked for setup and fetched.
 */
package app.payments

import android.content.Context
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider

/** Holds the Terminal for the tap-to-add manager. */
interface TerminalProvider {
    fun initialize(context: Context, provider: ConnectionTokenProvider)

    fun getTerminal(): Terminal

    fun isTerminalInitialized(): Boolean
}
