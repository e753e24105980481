package wallclock

/** The time of day in milliseconds. */
class WallClock(@JvmField val kind: Int) {
    fun getTime(): Long = System.currentTimeMillis()
}
