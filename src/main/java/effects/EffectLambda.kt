package effects

import kotlin.coroutines.Continuation

/** A launched effect's block (kind 2: the notice was shown, run [action]); compiled form (scope, continuation). */
class EffectLambda(private val action: () -> Unit, private val continuation: Continuation<*>?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        action()
        return Unit
    }
}
