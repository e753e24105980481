/*
 * Drives the networking link login warmup pane on top of BaseViewModel. On construction it
 * registers a failure handler for each of the three async fields of its state, then executes the
 * initial WarmupAction. The handlers and the action receive this view model and so can reach its
 * public dependencies. Each one is built with a distinct integer alongside it.
 */
package presentation.state

import analytics.FinancialConnectionsAnalyticsTracker
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import domain.DisableNetworking
import domain.ErrorReporter
import domain.GetOrFetchSync
import domain.LookupAccount
import domain.NativeAuthFlowCoordinator
import handlers.FailureCallback
import manifest.UpdateLocalManifest
import navigation.NavigationManager
import session.CompletePaymentSession
import ui.ToolbarState
import viewmodel.BaseViewModel

public class NetworkingLinkLoginWarmupViewModel(
  initialState: NetworkingLinkLoginWarmupState,
  nativeAuthFlowCoordinator: NativeAuthFlowCoordinator,
  eventTracker: FinancialConnectionsAnalyticsTracker,
  handleError: ErrorReporter,
  getOrFetchSync: GetOrFetchSync,
  disableNetworking: DisableNetworking,
  navigationManager: NavigationManager,
  lookupAccount: LookupAccount,
  updateLocalManifest: UpdateLocalManifest?,
  consumerSessionProvider: CompletePaymentSession,
) : BaseViewModel<NetworkingLinkLoginWarmupState>(initialState, nativeAuthFlowCoordinator) {
  /**
   * The dependencies are public vals rather than private ones, which lets the handler and action
   * objects built with this view model reach them.
   */
  public val eventTracker: FinancialConnectionsAnalyticsTracker = eventTracker

  public val handleError: ErrorReporter = handleError

  public val getOrFetchSync: GetOrFetchSync = getOrFetchSync

  public val disableNetworking: DisableNetworking = disableNetworking

  public val navigationManager: NavigationManager = navigationManager

  public val lookupAccount: LookupAccount = lookupAccount

  /**
   * The only nullable dependency, so any code using it must handle its absence.
   */
  public val updateLocalManifest: UpdateLocalManifest? = updateLocalManifest

  public val consumerSessionProvider: CompletePaymentSession = consumerSessionProvider

  init {
    // Failure handling for each async field of the state, then the initial load.
    onAsync(PayloadProperty, onFail = WarmupErrorHandler(this, null, 0))
    // Each registered handler gets its own integer: 0 for payload, 1 for disableNetworkingAsync, 2
    // for continueAsync.
    onAsync(DisableNetworkingAsyncProperty, onFail = WarmupErrorHandler(this, null, 1))
    onAsync(ContinueAsyncProperty, onFail = WarmupErrorHandler(this, null, 2))
    execute(WarmupAction(this, null, 0), FailureCallback(8))
  }

  /**
   * This pane supplies no toolbar state of its own.
   */
  override fun toolbarState(state: NetworkingLinkLoginWarmupState): ToolbarState? = null

  public companion object {
    public val pane: Pane =  Pane.NETWORKING_LINK_LOGIN_WARMUP
  }
}
