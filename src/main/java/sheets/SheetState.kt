package sheets

/** A sheet's state: whether it is processing, which holds its primary action. */
data class SheetState(val processing: Boolean)

/** Moves a sheet back. */
class SheetNavigator(val onBack: () -> Unit)
