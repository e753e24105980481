package regions

/** A country or region a country field offers: its code and name. */
data class Region(val code: RegionCode, val name: String)
