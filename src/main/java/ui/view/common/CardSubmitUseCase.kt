package ui.view.common

/** A sheet's dismiss handler as the outside-tap click reads it: the action a tap runs. */
class CardSubmitUseCase(val action: Any?)
