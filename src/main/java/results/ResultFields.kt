package results

import app.pincode.FieldSource
import app.pincode.FieldState
import app.pincode.FormFieldState

// Field kinds whose Content app.dispatch7.DispatchingContent restarts (kinds 3 and 4): plain text
// fields for their source.

/** A text field for [source]. */
class ResultHandler(source: FieldSource) : FieldState by FormFieldState(source)

/** A text field for [source]. */
class ResultHolder(source: FieldSource) : FieldState by FormFieldState(source)
