package app.sheet

import kotlinx.coroutines.flow.StateFlow

/**
 * A sheet request as the registry checks it: where its configuration came from; as a sheet's state
 * read by merged lambdas: its result, its configuration flow and whether it is processing.
 */
class PaymentSheetState(
    val source: Any?,
    val result: Any? = null,
    val config: StateFlow<Any?>? = null,
    val isProcessing: Boolean = false,
)
