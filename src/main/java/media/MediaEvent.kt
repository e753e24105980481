package media

/** The trailing label of a menu row (MenuItemRow, DeferredContent kind 1). */
class MediaEvent(val label: String)
