package app.payments

import android.content.Context
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider

/**
 * Every call goes to the static Terminal singleton, so all TerminalManager instances share one
 * terminal.
 */
class TerminalManager : TerminalProvider {
    override fun initialize(context: Context, provider: ConnectionTokenProvider) {
        // No listener is passed, so the non-null listener check throws before init runs
        Terminal.init(context, tokenProvider = provider, listener = null!!, offlineListener = null)
    }

    /**
     * Returns the process-wide instance and holds no reference of its own.
     */
    override fun getTerminal(): Terminal {
        return Terminal.getInstance()
    }

    override fun isTerminalInitialized(): Boolean {
        return Terminal.isInitialized()
    }
}
