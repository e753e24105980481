package app.dismiss

/** A form sheet's dismiss handler is the outside-tap handler ClickRouter kind 9 reads. */
typealias DismissHandler = ui.view.common.CardSubmitUseCase
