package app.billing

/** A card brand the card form can select: its code and display name. */
data class DiscoverReadersCall(val code: String, val displayName: String)
