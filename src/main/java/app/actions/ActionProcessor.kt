package app.actions

import app.actions.input.SubmitAction
import app.analytics.Analytics
import kotlinx.coroutines.flow.MutableSharedFlow

/** A message to show. */
data class MessageResult(val message: String)

/** A submission that went through. */
data class SuccessResult(val value: Any?)

/** Handles a screen's actions; results go to results. */
class ActionProcessor(val analytics: Analytics, private val submit: suspend (SubmitAction) -> Any?) {
    val results = MutableSharedFlow<Any?>(replay = 16)

    suspend fun handle(action: SubmitAction): Any? = submit(action)
}
