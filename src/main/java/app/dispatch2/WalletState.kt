package app.dispatch2

/** A message the wallet pane shows. */
data class WalletMessage(val text: String?)

/** The wallet pane's state: its two loads and its message. */
data class WalletState(val wallets: Any?, val details: Any?, val message: WalletMessage?) {
    companion object {
        /** A copy taking each value whose bit in [mask] is clear. */
        @JvmStatic
        fun copy(state: WalletState, wallets: Any?, details: Any?, message: WalletMessage?, mask: Int) = WalletState(
            if (mask and 1 != 0) state.wallets else wallets, if (mask and 2 != 0) state.details else details,
            if (mask and 4 != 0) state.message else message,
        )
    }
}
