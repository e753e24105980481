package accounts

/** The accounts on offer and the ones picked. */
data class AccountState(val accounts: List<String>, val selected: Set<String>)
