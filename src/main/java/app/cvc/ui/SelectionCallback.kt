package app.cvc.ui

import cvc.CvcAction

/** The CVC field's edit callback (kind 0): hands each typed CVC on to [onAction] as a CvcChanged action. */
class SelectionCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        onAction(CvcAction.CvcChanged(text as String))
    }
}
