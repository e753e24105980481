/*
 * Reports milliseconds since boot, counting deep sleep, unaffected by clock changes.
 */
package uptimeclock

/** Milliseconds since boot. */
class UptimeClock(@JvmField val kind: Int) {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
