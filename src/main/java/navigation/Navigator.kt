package navigation

/** Holds the route the sheet is asked to show; the sheet's nav body reads it. */
open class Navigator(@JvmField var route: String?)
