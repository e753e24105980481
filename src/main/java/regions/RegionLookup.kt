package regions

/** Finds a region by code among those given. */
object RegionLookup {
    @JvmStatic
    fun find(code: RegionCode, regions: List<Region>): Region? = regions.firstOrNull { it.code == code }
}
