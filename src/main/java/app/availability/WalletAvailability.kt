package app.availability

/** Whether a wallet is offered. */
enum class WalletAvailability { ENABLED, DISABLED }
