package durations

import kotlin.time.Duration

/** The delay DependencyFactory kind 9 provides: ENABLED_VALUE with its flag on, else DISABLED_VALUE (none). */
object DurationConstants {
    @JvmField
    val ENABLED_VALUE: Any = Duration.INFINITE

    @JvmField
    val DISABLED_VALUE: Any = Duration.ZERO
}
