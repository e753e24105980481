package app.model

/** The account list's UI state: which account is selected. */
data class UiModel(val selectedId: String?)
