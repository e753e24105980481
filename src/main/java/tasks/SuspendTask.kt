package tasks

import email.EmailViewModel
import kotlin.coroutines.Continuation

/** Kind 7: the email view model's lookup of value, as a suspending task (completion: unused). */
class SuspendTask(
    private val viewModel: EmailViewModel,
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.lookup(value)
}
