package app.sheet

/** Handles a sheet's dismissal. */
fun interface SheetDismissHandler {
    fun handle()
}

/** A sheet and its dismiss handler. */
class SheetController(val dismissHandler: SheetDismissHandler)
