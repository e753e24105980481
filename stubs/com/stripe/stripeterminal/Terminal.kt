// Plain stand-in for the Stripe Terminal SDK's Terminal singleton (not served by any registry here):
// called members only.
package com.stripe.stripeterminal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

class Terminal private constructor(val context: Context, val tokenProvider: ConnectionTokenProvider) {
    /** Discoveries started and not yet cancelled. */
    val activeDiscoveries = mutableListOf<DiscoveryConfiguration>()

    /** Discovery needs the fine-location permission (SecurityException without it); it runs until cancelled. */
    fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener, callback: Callback): Cancelable {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Discovering readers requires ACCESS_FINE_LOCATION")
        }
        activeDiscoveries.add(config)
        return object : Cancelable {
            // This stub ignores the callback, unlike the SDK, which reports the cancel's outcome
            // through it.
            override fun cancel(callback: Callback) {
                activeDiscoveries.remove(config)
            }
        }
    }

    companion object {
        private var instance: Terminal? = null

        @JvmStatic
        fun init(
            context: Context,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            offlineListener: Any?,
        ) {
            instance = Terminal(context, tokenProvider)
        }

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initialize the Terminal first")

        @JvmStatic
        fun isInitialized(): Boolean = instance != null
    }
}
