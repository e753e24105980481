package accounts.data

import app.serializers.AccountInfo

/** The accounts an institution screen lists; a fresh one holds none. */
class AccountsData(val accounts: List<AccountInfo> = emptyList())
