/*
 * Sends a bound function reference to one view-model operation chosen by kind. Depending on the
 * kind, it forwards a link action, turns an input result into a new screen state, starts an email
 * lookup, or starts a lookup query. Every branch returns Unit.
 */
package app.compose.lambdas

import data.InputValue
import email.EmailViewModel
import execution.Executions
import input.InputViewModel
import lookup.LookupTask
import lookup.LookupViewModel
import mappers.ResultMapper
import reducers.StateReducer
import results.EmptyResult
import results.InputResult
import results.TextResult
import screenstate.ScreenState
import tasks.SuspendTask
import updates.StateUpdate
import viewmodels.StateViewModel

// Function reference bound to [receiver]; [kind] selects the referenced member.
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                LinkViewModel.handleAction(receiver as LinkViewModel, p1 as LinkAction, p2 as Boolean)
                return done
            }

            1 -> {
                val result = p1 as InputResult
                val viewModel: StateViewModel = receiver as InputViewModel
                val current = viewModel.state.value
                // Results are applied only while the current state is a screen state; otherwise
                // nothing changes.
                val screenState = if (current is ScreenState) current else null
                if (screenState != null) {
                    // Text results carry their text, an empty result gives an empty string, and
                    // any other result throws.
                    val input = if (result is TextResult) {
                        InputValue(6, null, result.text)
                    } else {
                        if (result != EmptyResult.INSTANCE) {
                            throw NoWhenBranchMatchedException()
                        }
                        InputValue(6, null, "")
                    }
                    viewModel.setState(ScreenState(screenState.content, input, null, 4))
                }
                return done
            }

            2 -> {
                val entered = p1 as String?
                val receive = receiver as EmailViewModel
                // The reducer runs for every input, including null, before the branch below.
                receive.updateState(StateReducer(entered, 16))
                if (entered != null) {
                    receive.logger.debug("VALID EMAIL ADDRESS $entered.")
                    // The new execution replaces the previous lookup job.
                    receive.lookupJob.replace(
                        Executions.execute(receive, SuspendTask(receive, entered, null, 7), ResultMapper(18))
                    )
                } else {
                    // A null entry gets this state update and starts no lookup.
                    receive.updateState(StateUpdate(15))
                }

                return done
            }

            else -> {
                val query = p1 as String?
                val viewModel = receiver as LookupViewModel
                // Starts a lookup for the query, which may be null, and maps its result through a
                // mapper.
                Executions.execute(viewModel, LookupTask(viewModel, query, null), ResultMapper(23))
                return done
            }
        }
    }
}
