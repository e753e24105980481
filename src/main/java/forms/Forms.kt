package forms

import android.widget.TextView
import app.payments.ui.NamedItem
import results.Result

/** A form's analytics value, paired with each optional result it reports. */
class EntryHolder(val analytics: Any?)

/** A one-time-code step's parameters, paired with each optional result it reports. */
class OtpSettings(val params: Any?)

/** A text field's entries, each matched by its prefix against the typed text. */
class TextState(val entries: List<NamedItem>)

/** A form field's view. */
class FieldView(val field: TextView)

/** Fills the card form from a scan: the field it clears and the two it fills. */
class ResultHandler(val target: FieldView, val primary: FieldView, val secondary: FieldView)

/** Where a scan's result goes: the sink's output handler. */
class ResultCallback(val sink: ResultSink)

/** A result sink and its output. */
class ResultSink(val output: ResultOutput)

/** Hands each result to its handler. */
class ResultOutput(val handler: (Result) -> Unit)

/** A text field's holder and the state it keeps. */
class TextHolder(val state: Any?)

/** A wrapped text field state. */
class Wrapper(val value: Any?)
