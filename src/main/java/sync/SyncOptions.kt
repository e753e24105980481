package sync

/** Whether the sheet looks up its registered next-action handlers (ActionDispatcher kind 12). */
class SyncOptions(val enabled: Boolean)
