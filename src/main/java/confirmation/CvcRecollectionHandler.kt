package confirmation

import payment.selection.SavedMethod

/**
 * The payment sheet checkout's CVC recollection (ActionDispatcher kind 15): whether a saved card
 * needs its CVC again under the sheet's configuration, and asking for it, which hands the
 * recollection data to [handle]'s callback (PaymentSheetHandler kind 2 shows the CVC screen).
 */
interface CvcRecollectionHandler {
    fun canHandle(configuration: Any?, paymentMethod: SavedMethod): Boolean

    fun handle(paymentMethod: SavedMethod, onRecollect: (Any?) -> Any?)
}
