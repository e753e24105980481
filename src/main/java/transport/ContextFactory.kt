package transport

import android.content.Context

/** The transport runtime's creation context: the app context and its two clocks. */
class ContextFactory(
    @JvmField val context: Context,
    @JvmField val wallClock: wallclock.WallClock,
    @JvmField val uptimeClock: uptimeclock.UptimeClock,
    @JvmField val kind: Int
)
