package sync

/** The source a sync service reads (app.checkout.ServiceProvider type 10). */
interface SyncSource

/** The sync service app.checkout.ServiceProvider type 10 builds. */
class SyncService(
    @JvmField val source: SyncSource?,
    @JvmField val map: Map<*, *>?,
    @JvmField val enabled: Boolean,
    @JvmField val context: android.content.Context?,
)
