package app.formresult

import app.selection.FormSelection

/** The embedded form finished with its selection; shouldInvokeRowSelection asks the row to be selected. */
data class CompletedResult(val selection: FormSelection?, val customerState: Any?, val shouldInvokeRowSelection: Boolean)

/** The embedded form was left; selection is what it held then. */
data class CancelledResult(val selection: FormSelection?)
