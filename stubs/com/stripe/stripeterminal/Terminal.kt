// Plain stand-in for the Stripe Terminal SDK's Terminal singleton (not served by any registry here):
// called members only.
package com.stripe.stripeterminal

import android.content.Context
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener

class Terminal private constructor(val tokenProvider: ConnectionTokenProvider) {
    companion object {
        private var instance: Terminal? = null

        @JvmStatic
        fun init(
            context: Context,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            offlineListener: Any?,
        ) {
            instance = Terminal(tokenProvider)
        }

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initialize the Terminal first")

        @JvmStatic
        fun isInitialized(): Boolean = instance != null
    }
}
