package app.dispatch

import java.util.UUID

/** An Expo update as the launcher holds it: its id and how often it launched or failed to. */
class ConfigureResponse(@JvmField val id: UUID) {
    @JvmField
    var failedLaunchCount: Int = 0

    @JvmField
    var successfulLaunchCount: Int = 0
}
