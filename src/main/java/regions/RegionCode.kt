package regions

/** A country or region code such as "US". */
data class RegionCode(val value: String)
