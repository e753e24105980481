package accounts.ui

/** An account as a row shows it: its name and its masked number. */
class AccountUiModel(val name: String, val number: String?)
