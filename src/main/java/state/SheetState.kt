package state

/** The payment sheet's loaded state as its checkout reads it: the sheet's configuration. */
class SheetState(val configuration: Any?)
