/*
 * Bundles one of nine single-argument callbacks into one function object, choosing the branch by
 * kind. Each branch casts the two stored slots plus the call argument p1. Several branches forward
 * to static calls; branch 6 registers a global-layout listener and returns a handle, and branch 7
 * builds a ConnectionsViewModel from injected providers. The last branch hands a text offset to a
 * click callback. The primary constructor takes secondArg before firstArg, so argument order and
 * slot names differ.
 */
package app.dispatch11

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.CreationExtras
import connections.ConnectionsArgs
import connections.ConnectionsUiState
import connections.ConnectionsViewModel
import connections.ConnectionsViewModelFactory
import app.di3.AppComponent
import effects.DisposableHandle
import kotlin.jvm.functions.Function1
import layout.GlobalLayoutListener
import phases.AddingPhase2
import yads.e46
import yads.hp2
import yads.jm4
import yads.jt5
import yads.md2
import yads.np3
import yads.nr5
import yads.v21
import yads.vc3
import yads.vt5
import yads.wm3
import yads.xk5
import yads.yr5

class SwitchFunction1(
    private val secondArg: Any?,
    private val firstArg: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind 6 and passes state first, which lands in secondArg, while view lands in firstArg,
     * matching the casts in that branch.
     */
    constructor(view: View, state: MutableState<Int>) : this(state, view, 6)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> v21.a(
                secondArg as v21,
                firstArg as View,
                p1 as Double
            )
            1 -> vc3.a(
                secondArg as android.content.Context,
                firstArg as String,
                p1 as String
            )
            2 -> vt5.a(
                secondArg as vt5,
                firstArg as jt5,
                p1 as jm4
            )
            3 -> wm3.a(
                secondArg as md2,
                firstArg as wm3,
                p1 as np3
            )
            4 -> xk5.a(
                secondArg as xk5,
                firstArg as hp2,
                p1 as e46
            )
            5 -> yr5.a(
                secondArg as yr5,
                firstArg as String,
                p1 as nr5
            )
            6 -> {
                val view = firstArg as View
                val state = secondArg as MutableState<Int>
                // The effect scope is only type-checked; nothing else in this branch uses it.
                p1 as DisposableEffectScope
                val listener = GlobalLayoutListener(view, state, 1)
                // The listener is added to the view's current ViewTreeObserver, built with the
                // same view and state and with kind 1.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The handle receives the exact listener instance registered above. Removing an
                // OnGlobalLayoutListener only matches that same instance.
                DisposableHandle(view, listener, 4)
            }
            7 -> {
                val appComponent = secondArg as AppComponent
                val navEvent = firstArg as ConnectionsArgs
                p1 as CreationExtras
                // Each provider below is queried with get() on every invocation, so each new view
                // model receives whatever instances those providers hand out at that moment.
                val deps = appComponent.connectionsFactoryInstance.instance as ConnectionsViewModelFactory
                val pane = navEvent.pane
                val enabled = navEvent.enabled
                val phase = AddingPhase2.IDLE
                // Both phase fields start as IDLE and the third field is null. Pane and enabled
                // come straight from the navigation arguments.
                val initialState = ConnectionsUiState(pane, phase, null, phase, enabled)
                val providers = deps.providers
                val getConnectionsUseCase = providers.getConnectionsUseCaseProvider.get()
                val addConnectionUseCase = providers.addConnectionUseCaseProvider.get()
                val removeConnectionUseCase = providers.removeConnectionUseCaseProvider.get()
                val updateConnectionUseCase = providers.updateConnectionUseCaseProvider.get()
                val paymentConfig = providers.paymentConfigProvider.get()
                val baseUrl = providers.baseUrlProvider.get()
                val paymentGateway = providers.paymentGatewayProvider.get()
                val imageUrlResolver = providers.imageUrlResolverProvider.get()
                val analyticsReporter = providers.analyticsReporterProvider.get()
                val listConnectionUseCase = providers.listConnectionUseCaseProvider.get()
                val getContainersUseCase = providers.getContainersUseCaseProvider.get()
                val navigator = providers.navigatorProvider.get()
                val fontLoader = providers.fontLoaderProvider.get()
                val analytics = providers.analyticsProvider.get()
                val appVersion = providers.appVersionProvider.get()
                val savedState = providers.savedStateProvider.get()
                val createConnectionUseCase = providers.createConnectionUseCaseProvider.get()
                val getGatewayAliasUseCase = providers.getGatewayAliasUseCaseProvider.get()
                // The arguments are positional: initialState must sit second to last, after
                // createConnectionUseCase and before the gateway-alias use case.
                ConnectionsViewModel(
                    getConnectionsUseCase,
                    addConnectionUseCase,
                    removeConnectionUseCase,
                    updateConnectionUseCase,
                    paymentConfig,
                    baseUrl,
                    paymentGateway,
                    imageUrlResolver,
                    analyticsReporter,
                    listConnectionUseCase,
                    getContainersUseCase,
                    navigator,
                    fontLoader,
                    analytics,
                    appVersion,
                    savedState,
                    createConnectionUseCase,
                    initialState,
                    getGatewayAliasUseCase
                )
            }
            else -> {
                // The callback's own return value is discarded, and the branch always returns
                // Unit.
                val onClick = secondArg as Function1<Any?, Unit>
                val annotated = firstArg as AnnotatedString
                val offset = p1 as Int
                // p1 must be a boxed Int. The offset is passed twice with the "URL" tag string,
                // and whatever that call returns is handed to onClick.
                onClick(annotated.d(offset, offset, "URL"))
                Unit
            }
        }
    }
}
