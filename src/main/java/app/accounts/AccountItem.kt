package app.accounts

/** One account row: its id and the label it shows. */
data class AccountItem(val id: String, val label: String)
