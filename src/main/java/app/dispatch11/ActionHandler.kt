/*
 * Picks one of many unrelated one-argument actions by the `kind` fixed at construction and runs it
 * on each call. Some kinds forward the input to helper functions, some return a copy of a screen,
 * settings or connections state with one property replaced, some read from a list or holder, and
 * some only cause a side effect. The input must have the runtime type that the chosen branch casts
 * to, or the call throws. Every kind that returns nothing, including any kind above 28, yields
 * Unit.
 */
package app.dispatch11

import android.util.Log
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import app.dispatch7.ItemHolder
import app.dispatch8.Async
import app.dispatch8.Idle
import connections.ConnectionsUiState
import connections.Phase
import connections.Progress
import screen.ScreenState
import settings.Settings
import yads.za1
import yads.zn1
import yads.zr1
import yads.zt1

/**
 * `kind` is read again on every invoke, so one instance always performs the same action.
 */
class ActionHandler(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return za1.b(input)
            1 -> return za1.c(input)
            2 -> return za1.d(input)
            3 -> return za1.e(input)
            4 -> return za1.f(input)
            5 -> return zn1.a(input)
            6 -> return zr1.a(input)
            7 -> return zr1.b(input)
            8 -> return zr1.c(input)
            // A null or non-String input fails the cast before zt1 is reached.
            9 -> return zt1.a(input as String)
            // The exception is logged as a warning with its stack trace, and x6.h.b is returned
            // instead of rethrowing.
            10 -> { input as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", input)
                return x6.h.b }
            // This only mutates the receiver; the branch then falls out of the when and returns
            // Unit.
            11 -> (input as SemanticsPropertyReceiver).testTagsAsResourceId = true
            12 -> {}
            13 -> {}
            // copy leaves every other property as it was and does not change the input object.
            14 -> return (input as ScreenState).copy(
                error = null
            )
            15 -> return (input as ScreenState).copy(
                status = Idle.instance
            )
            16 -> return false
            17 -> return (input as Settings).copy()
            18 -> return (input as ConnectionsUiState).copy(
                message = null
            )
            19 -> return (input as ConnectionsUiState).copy(
                operation = Async(
                    Progress(
                        Phase.AUTHENTICATING
                    )
                )
            )
            20 -> return (input as ConnectionsUiState).copy(
                operation = Async(
                    Progress(
                        Phase.AUTHENTICATING
                    )
                )
            )
            21 -> return (input as ConnectionsUiState).copy(
                operation = Idle.instance
            )
            22 -> return (input as ConnectionsUiState).copy(
                operation = Async(
                    Progress(
                        Phase.AUTHENTICATING
                    )
                )
            )
            23 -> return (input as ConnectionsUiState).copy(
                operation = Async(
                    Progress(
                        Phase.CANCELLING
                    )
                )
            )
            24 -> return (input as ConnectionsUiState).copy(
                operation = Async(
                    Progress(
                        Phase.AUTHENTICATING
                    )
                )
            )
            // last() throws NoSuchElementException on an empty list, whereas kind 26 returns null
            // for short lists.
            25 -> return (input as List<*>).last()
            26 -> { input as List<*>
                // Lists of zero or one element give null; for [a, b] the list is passed on
                // together with 2.
                if (input.isEmpty() || input.size == 1) {
                    return null
                }
                return androidx.datastore.preferences.protobuf.a_2.c(2, input) }
            27 -> return (input as ItemHolder).content
            28 -> {}
            else -> {}
        }
        return Unit
    }
}
