package app.ui.lambda

/** Where a deferred intent was confirmed; value is what analytics report. */
enum class ConfirmationType(val value: String) {
    Server("server"),
    Client("client"),
    None("none"),
}
