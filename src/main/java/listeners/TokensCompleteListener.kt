package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Hands the wallet tokens a listing task found to callback(found, tokens, error); kind is the
 * numeric kind its caller names. Tokens are kept when their text contains the filter.
 */
class TokensCompleteListener(
    private val tokenFilter: String,
    private val callback: (Boolean, Any?, Any?) -> Unit,
    val kind: Int,
) : OnCompleteListener<List<Any>> {
    override fun onComplete(task: Task<List<Any>>) {
        if (!task.isSuccessful) {
            callback(false, null, task.exception?.message)
            return
        }
        val tokens = task.result.orEmpty().filter { it.toString().contains(tokenFilter) }
        callback(tokens.isNotEmpty(), tokens, null)
    }
}
