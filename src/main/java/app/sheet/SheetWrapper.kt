package app.sheet

/** Wraps a sheet's parts for the code that shows it. */
class SheetWrapper(@JvmField val holder: SheetHolder)
