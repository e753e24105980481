package ui.view.common

/** A sheet's dismiss handler as the outside-tap click reads it: the action a tap runs, and the sheet's dialog and overlay. */
class CardSubmitUseCase(val action: Any?, val dialog: Any? = null, val overlay: Any? = null)
