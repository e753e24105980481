package app.payments.ui

/** The postal code field's mode: Local takes a five-digit code, Global any postal text. */
enum class ConfigureEvent { Local, Global }
