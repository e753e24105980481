package callbacks

import androidx.activity.result.ActivityResult
import app.compose.lambdas.LinkViewModel

/** A result callback bound to a view model; kind 13 hands an activity result to the Link view model. */
class ModelCallback(private val model: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            13 -> (model as LinkViewModel).onResult(result as ActivityResult)
            else -> throw IllegalStateException("No callback of kind $kind")
        }
        return Unit
    }
}
