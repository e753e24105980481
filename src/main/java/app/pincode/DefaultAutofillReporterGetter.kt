/*
 * A function-reference object whose call builds a fresh DefaultAutofillEventReporter(0) each time.
 * Its companion holds one shared instance that declares itself as
 * AutofillLocals.defaultAutofillEventReporter, a no-argument function returning a Function1.
 */
package app.pincode

import androidx.compose.runtime.ProvidableCompositionLocal
import kotlin.jvm.internal.FunctionReferenceImpl

class DefaultAutofillReporterGetter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    () -> Any? {

    override fun invoke(): Any {
        val reporterLocal: ProvidableCompositionLocal<*> = AutofillLocals.LocalAutofillEventReporter
        return DefaultAutofillEventReporter(0)
    }

    companion object {
        /**
         * One shared reference with arity 0, so it can be handed wherever a () -> Any? is expected
         * without allocating a new one.
         */
        @JvmField
        val instance = DefaultAutofillReporterGetter(
            0,
            AutofillLocals::class.java,
            "defaultAutofillEventReporter",
            "defaultAutofillEventReporter()Lkotlin/jvm/functions/Function1;",
            1
        )
    }
}
