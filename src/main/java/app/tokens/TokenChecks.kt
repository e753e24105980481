package app.tokens

import app.session.WalletOption

/** Checks on a token refresh's answer. */
object TokenChecks {
    /** Whether the wallet can be paid from. */
    fun isUsable(status: String): Boolean = status == "active"

    fun findOption(preferredId: String?, options: List<WalletOption>): WalletOption? =
        options.firstOrNull { it.id == preferredId }
}
