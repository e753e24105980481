package repository

/** The confirmation mode a merchant set for an intent. */
enum class ConfirmationMode {
    automatic,
    automaticAsync,
    manual,
}
