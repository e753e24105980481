package app.serializers

/** A caption or badge text shown with an account. */
data class AccountLabel(val text: String?)

/** Extra details of an account; its label is the caption shown beside it. */
data class AccountInfoDetails(val label: AccountLabel? = null)

/** One account the user may pick. A null enabled counts as enabled. */
data class AccountInfo(
    val id: String,
    val name: String,
    val last4: String? = null,
    val enabled: Boolean? = null,
    val disabledMessage: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val details: AccountInfoDetails? = null,
    val isPublic: Boolean? = null,
)

/** Per-account overrides: enabled wins over the account's own flag; a disabled one with a notice stays visible. */
data class AccountItemConfig(
    val enabled: Boolean? = null,
    val disabledNotice: String? = null,
    val label: AccountLabel? = null,
    val message: String? = null,
)
