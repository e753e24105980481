package data.sync

/** The sync service the payment launcher's view model is built with: the values its provider read. */
class SyncService(@JvmField val parts: List<Any?>)
