package app.serializers

/** One institution a user can pick, shown by its label; id tells picks apart. */
data class AccountLabelInfo(
    val pinned: Boolean,
    val id: String,
    val external: Boolean,
    val label: String,
    val icon: String? = null,
    val logo: String? = null,
    val order: Int? = null,
    val url: String? = null,
)
