package app.config

import paymentoptions.ParcelableModel

/** The session context handed with a payment config, by the name the sheet state uses. */
typealias ElementsSessionContext = paymentsession.ElementsSessionContext

/** The payment config, by the name the sheet state uses. */
typealias PaymentConfig = paymentsession.PaymentConfig

/** A one-off effect carrying the sheet's result to its host. */
data class ResultEffect(val result: ParcelableModel)

/** A pane's view state: the result effect waiting to be consumed, if any. */
data class ViewState(val resultEffect: ResultEffect?)
