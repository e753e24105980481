package app.reload

/** Reloads a screen; reload returns what onReload gives. */
class ReloadHandler(private val onReload: () -> Any?) {
    companion object {
        fun reload(handler: ReloadHandler): Any? = handler.onReload()
    }
}
