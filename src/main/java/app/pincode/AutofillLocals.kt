package app.pincode

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The reporter a form's fields tell which of them the system autofilled. */
object AutofillLocals {
    @JvmField
    val LocalAutofillEventReporter: ProvidableCompositionLocal<(String) -> Unit> =
        staticCompositionLocalOf { defaultAutofillEventReporter() }

    @JvmStatic
    fun defaultAutofillEventReporter(): (String) -> Unit =
        @Suppress("UNCHECKED_CAST") (DefaultAutofillReporterGetter.instance.invoke() as (String) -> Unit)
}

/** Kind 0 keeps the kinds of field the system autofilled, each once, in the order they came. */
class DefaultAutofillEventReporter(val kind: Int) : (String) -> Unit {
    val reported = LinkedHashSet<String>()

    override fun invoke(fieldKind: String) {
        when (kind) {
            0 -> reported += fieldKind
            else -> throw IllegalArgumentException("No autofill reporter of kind $kind")
        }
    }
}
