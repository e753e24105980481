package accounts.state

import accounts.data.AccountsData
import app.serializers.AccountLabelInfo

/** What the institution screen shows: its institution, its accounts and which parts are on. */
class InstitutionState(
    val showTitle: Boolean,
    val enabled: Boolean,
    val institution: AccountLabelInfo,
    val data: AccountsData,
)
