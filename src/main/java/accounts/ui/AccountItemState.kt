package accounts.ui

/** How an account row shows: Disabled rows take no clicks, VisuallyDisabled ones are only dimmed. */
enum class AccountItemState(val alpha: Float) {
    Enabled(1f),
    Disabled(0.5f),
    VisuallyDisabled(0.5f),
}
