package verification

import wallet.Notice

/** The Link code sheet's state: where the code went, the error to show, the action and footer labels, and a notice. */
class LinkVerificationState(
    val recipient: String,
    val error: String?,
    val isDialog: Boolean,
    val isProcessing: Boolean,
    val actionState: String,
    val notice: Notice?,
    val showFooter: Boolean,
    val footerState: String,
)
