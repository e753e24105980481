/*
 * Wraps the Stripe Terminal SDK's process-wide singleton behind TerminalProvider. initialize sets
 * it up with the given token provider, getTerminal returns that instance, and
 * isTerminalInitialized reports whether setup has run, so callers can check it before asking for
 * the terminal.
 */
package app.payments

import android.content.Context
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener

class TerminalManager : TerminalProvider {
    override fun initialize(context: Context, provider: ConnectionTokenProvider) {
        // A no-op listener is passed; terminal events are not handled here
        Terminal.init(context, tokenProvider = provider, listener = object : TerminalListener {}, offlineListener = null)
    }

    /**
     * This returns the singleton that Terminal.init created, so initialize needs to have run
     * first.
     */
    override fun getTerminal(): Terminal {
        return Terminal.getInstance()
    }

    override fun isTerminalInitialized(): Boolean {
        return Terminal.isInitialized()
    }
}
