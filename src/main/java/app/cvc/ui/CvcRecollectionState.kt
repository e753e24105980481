package app.cvc.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The saved card to recollect the CVC for: its brand and the customer's brand choice. */
class CvcRecollectionData(val selectedBrand: String?, val cardBrandChoice: Any?)

/**
 * The in-sheet CVC screen's state: card brand, brand choice, test-mode badge, whether the sheet is
 * processing, and the scope it runs in; [result] carries the CVC screen's outcome.
 */
class CvcRecollectionState(
    val brand: String,
    val cardBrandChoice: Any?,
    val isTestMode: Boolean,
    val processing: StateFlow<Boolean>,
    val scope: CoroutineScope,
) {
    val result = MutableSharedFlow<CvcResult>(replay = 1)
}
