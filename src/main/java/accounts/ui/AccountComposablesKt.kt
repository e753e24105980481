/*
 * Holds top-level composable lambda instances, each built from a fixed key and a dispatcher, plus
 * two Boolean extension properties: one true when there is no active session, the other true only
 * when settings are enabled and the status is not blocked.
 */
package accounts.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.context.LambdaDispatcher
import app.serializers.FinancialSession
import app.serializers.SelectionState
import app.ui.compose.ComposeLambdaDispatcher

val composableLambdaOne = composableLambdaInstance(-117198573, false, LambdaDispatcher(12));
val composableLambdaTwo = composableLambdaInstance(-2052014915, false, LambdaDispatcher(13));
private val spareComposableLambdaOne = composableLambdaInstance(-530833761, false, LambdaDispatcher(14));
private val spareComposableLambdaTwo = composableLambdaInstance(-1209818533, false, ComposeLambdaDispatcher(13));
val composableLambdaThree = composableLambdaInstance(-1709284826, false, ComposeLambdaDispatcher(22));

val FinancialSession.hasNoSession: Boolean
    get() = activeSession == null

val SelectionState.isSelectable: Boolean
    get() = settings.enabled && !status.blocked
