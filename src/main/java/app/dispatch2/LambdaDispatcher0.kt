/*
 * Runs one of a set of zero-argument actions, chosen by kind, against the bound receiver held by
 * this function reference. invoke casts receiver to the type its branch expects, so pairing a kind
 * with a receiver of another type fails with ClassCastException. Most branches call into a view
 * model, repository, activity or controller and return Unit. Kinds 12 to 14 return a Boolean about
 * the current thread, and kind 19 returns whatever ReloadHandler.reload gives back. Kinds 1 and 3
 * update a MutableStateFlow through a compare-and-set retry loop, and kind 0 hands a
 * LambdaDispatcher2 to StateExecution.
 */
package app.dispatch2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.actions.ActionDispatcher
import app.actions.SimpleAction
import app.actions.ToggleAction
import app.address.AddressNavigator
import app.address.AddressViewModel
import app.address.EditAddress
import app.auth.AuthState
import app.auth.AuthViewModel
import app.bankaccount.InstantDebitsConfig
import app.consent.ConsentViewModel
import app.core.PaneLaunchBlock
import app.core.PaneViewModel
import app.core.StateExecution
import app.destinations.Routes
import app.formresult.CancelledResult
import app.formresult.CompletedResult
import app.launcher.BankAccountState
import app.launcher.BankAccountViewModel
import app.launcher.LaunchStarted
import app.loading.LoadingModel
import app.loading.LoadingViewModel
import app.manage.ManageViewModel
import app.pane.PaneState
import app.repository2.PaymentMethodRepository
import app.reload.ReloadHandler
import app.rnscreens.SheetEvent
import app.bridge2.EventEmitterHost
import app.selection.FormSelection
import app.sheet.SheetController
import app.signin.SignInController
import app.toggle.ToggleLaunchBlock
import app.toggle.ToggleViewModel
import com.facebook.react.uimanager.W_2
import com.google.android.gms.internal.auth.o
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Bound function references without arguments, selected by [kind].
 */
class LambdaDispatcher0(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Only kind picks the branch; arity, name, signature and flags go to FunctionReferenceImpl and
     * play no part in which action runs.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val r = receiver as DispatchViewModel
                // Starts DispatchLoadBlock through StateExecution and passes LambdaDispatcher2
                // kind 1, the two-argument function that returns a copy of an AccountCaption
                // carrying the given ListItemWrapper.
                StateExecution.execute(r, DispatchLoadBlock(r, null, 1), LambdaDispatcher2(1))
                return Unit
            }

            1 -> {
                val r = receiver as BankAccountViewModel
                val stateSnapshot = r.stateSnapshot
                val email = r.email
                val savedStateHandle = r.savedStateHandle
                // Everything below runs only while the computed BankAccountState has no result;
                // with a non-null result this call does nothing and returns Unit.
                if ((stateSnapshot.compute.invoke() as BankAccountState).result == null) {
                    val state = r.state
                    // Retries until compareAndSet succeeds and rebuilds the copy from the fresh
                    // value on each pass, so a write by another thread between the read and the
                    // swap is not overwritten.
                    do {
                        val current = state.value as BankAccountState
                    } while (!state.compareAndSet(current, BankAccountState.copy(current, true, null, 27)))

                    val args = r.args
                    val clientSecret = args.clientSecret
                    val isPaymentFlow = args.isPaymentFlow
                    val instantDebits = args.instantDebits
                    val configProvider = r.configProvider
                    // SavedStateHandle values survive process recreation, so a restored view model
                    // reads true here and skips the whole launch block.
                    val hasLaunched = savedStateHandle.get<Any>("has_launched")
                    // Presents the bank account flow only once per saved state
                    if (hasLaunched != true) {
                        // The flag is set and LaunchStarted is posted before any branch below
                        // runs, so both happen even when neither a client secret nor an elements
                        // session id is present and nothing is presented.
                        savedStateHandle.set("has_launched", true)
                        r.events.post(LaunchStarted)
                        // A client secret selects the direct payment or setup presentation;
                        // without one, the deferred variants below run only if elementsSessionId
                        // is set.
                        if (clientSecret != null) {
                            // Instant debits builds its configuration from the computed email and
                            // the session context; otherwise the US bank account configuration is
                            // used. The deferred branch repeats the same choice.
                            val configuration = if (instantDebits) {
                                InstantDebitsConfig(email.compute.invoke() as String, r.sessionContext())
                            } else {
                                r.usBankAccountConfig()
                            }
                            if (isPaymentFlow) {
                                val launcher = r.launcher
                                // With no launcher the presentation is skipped without error, yet
                                // has_launched stays true, so a later invoke will not try again.
                                if (launcher != null) {
                                    launcher.presentForPayment(
                                        configProvider.get().publishableKey,
                                        configProvider.get().accountId,
                                        clientSecret,
                                        configuration,
                                    )
                                }
                            } else {
                                val launcher = r.launcher
                                if (launcher != null) {
                                    launcher.presentForSetup(
                                        configProvider.get().publishableKey,
                                        configProvider.get().accountId,
                                        clientSecret,
                                        configuration,
                                    )
                                }
                            }
                        } else {
                            val elementsSessionId = args.elementsSessionId
                            val formArgs = args.formArgs
                            if (elementsSessionId != null) {
                                val configuration = if (instantDebits) {
                                    InstantDebitsConfig(email.compute.invoke() as String, r.sessionContext())
                                } else {
                                    r.usBankAccountConfig()
                                }
                                if (isPaymentFlow) {
                                    val launcher = r.launcher
                                    if (launcher != null) {
                                        // Amount and currency come from formArgs.amount; when it
                                        // is null both are passed as null. The amount value is
                                        // narrowed with toInt.
                                        launcher.presentForDeferredPayment(
                                            configProvider.get().publishableKey,
                                            configProvider.get().accountId,
                                            configuration,
                                            elementsSessionId,
                                            args.customerId,
                                            formArgs.amount?.value?.toInt(),
                                            formArgs.amount?.currencyCode,
                                        )
                                    }
                                } else {
                                    val launcher = r.launcher
                                    if (launcher != null) {
                                        // Deferred setup takes the customer id but no amount or
                                        // currency.
                                        launcher.presentForDeferredSetup(
                                            configProvider.get().publishableKey,
                                            configProvider.get().accountId,
                                            configuration,
                                            elementsSessionId,
                                            args.customerId,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            2 -> {
                (receiver as BankAccountViewModel).complete(true)
                return Unit
            }

            3 -> {
                val state = (receiver as LoadingViewModel).state
                // Uses the same compare-and-set loop as kind 1: each pass copies the latest
                // LoadingModel, so a concurrent update causes a retry rather than being lost.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, LoadingModel.copy(value as LoadingModel, 0L, null, false, 7)))
                return Unit
            }

            4 -> {
                (receiver as LoadingViewModel).retry()
                return Unit
            }

            5 -> {
                (receiver as ManageViewModel).onBack()
                return Unit
            }

            // Kinds 6, 10 and 24 all call refresh on a PaymentMethodRepository, so any of the
            // three numbers performs the same action.
            6 -> {
                (receiver as PaymentMethodRepository).refresh()
                return Unit
            }

            7 -> {
                (receiver as ManageViewModel).onContinue()
                return Unit
            }

            8 -> {
                (receiver as SepaMandateActivity).finish()
                return Unit
            }

            9 -> {
                val r = receiver as ActionDispatcher
                ActionDispatcher.dispatch(r, SimpleAction(1))
                return Unit
            }

            10 -> {
                (receiver as PaymentMethodRepository).refresh()
                return Unit
            }

            11 -> {
                val r = receiver as ToggleViewModel
                val dispatcher = r.dispatcher
                val enabled = r.enabled
                // The toggle action is dispatched with the enabled value read just before.
                // ToggleLaunchBlock is then started in viewModelScope, which ties its lifetime to
                // the view model.
                ActionDispatcher.dispatch(dispatcher, ToggleAction(enabled, 9))
                r.viewModelScope.launch(block = ToggleLaunchBlock(r, null, 1))
                return Unit
            }

            12 -> {
                // Kinds 12 and 13 match by prefix with ignoreCase false, so matching is
                // case-sensitive. For example, a thread named "Firebase Background Thread #3"
                // gives true here, and any other name gives false.
                val name = Thread.currentThread().name
                return name.startsWith("Firebase Background Thread #", false)
            }

            13 -> {
                val name = Thread.currentThread().name
                return name.startsWith("Firebase Blocking Thread #", false)
            }

            14 -> {
                // True on every thread except the one the main Looper runs on.
                return !Looper.getMainLooper().isCurrentThread
            }

            15 -> {
                val r = receiver as PaneViewModel
                val pane = r.pane.value as FinancialConnectionsSessionManifest.Pane?
                val paneState = (r.asyncState.flow as MutableStateFlow<*>).value as PaneState
                // An error in the pane state takes precedence: it goes to onError, and nothing is
                // launched or navigated.
                val error = paneState.error
                if (error != null) {
                    r.onError(error)
                } else if (paneState.ready) {
                    // When the pane state is ready, the launch block starts with 1 as its last
                    // argument, and navigateNext runs right away without waiting for that
                    // coroutine. Otherwise the block starts with 2 and no navigation happens.
                    r.viewModelScope.launch(block = PaneLaunchBlock(r, pane, null, 1))
                    PaneViewModel.navigateNext(r, null, null, 1)
                } else {
                    r.viewModelScope.launch(block = PaneLaunchBlock(r, pane, null, 2))
                }
                return Unit
            }

            // Kinds 16 and 17 differ only in the flag passed to setSelected.
            16 -> {
                (receiver as PaneViewModel).setSelected(true)
                return Unit
            }

            17 -> {
                (receiver as PaneViewModel).setSelected(false)
                return Unit
            }

            18 -> {
                val r = receiver as PaneViewModel
                PaneViewModel.navigateNext(r, null, null, 1)
                return Unit
            }

            19 -> {
                // Unlike most branches, this returns the result of reload rather than Unit.
                return ReloadHandler.reload(receiver as ReloadHandler)
            }

            20 -> {
                (receiver as SheetController).dismissHandler.handle()
                return Unit
            }

            21 -> {
                val r = receiver as FormActivity
                // The selection is read from the selection flow of p when p is set, and is null
                // otherwise. The CompletedResult is handed to k before finish is called.
                val formState = r.p
                r.k(
                    CompletedResult(
                        if (formState != null) formState.selection.value as FormSelection? else null,
                        null,
                        true,
                    ),
                )
                r.finish()
                return Unit
            }

            22 -> {
                val r = receiver as FormActivity
                val formState = r.p
                // Same sequence as kind 21, but builds a CancelledResult from the current
                // selection.
                r.k(CancelledResult(if (formState != null) formState.selection.value as FormSelection? else null))
                r.finish()
                return Unit
            }

            23 -> {
                val r = receiver as ConsentViewModel
                ConsentViewModel.navigate(r, Routes.main, 6)
                return Unit
            }

            24 -> {
                (receiver as PaymentMethodRepository).refresh()
                return Unit
            }

            25 -> {
                val r = receiver as AddressViewModel
                // Navigates to the edit screen only when the computed address list is empty; with
                // one or more addresses nothing happens. The navigator is fetched from its
                // provider on each call.
                if ((r.formState.addresses.compute.invoke() as List<*>).isEmpty()) {
                    (r.navigatorProvider.get() as AddressNavigator).navigate(EditAddress(false))
                }
                return Unit
            }

            26 -> {
                // Builds a SheetEvent from the emitter's context and viewTag, with 0 as its last
                // argument, and sends it through the emitter's own event dispatcher.
                val emitter = (receiver as EventEmitterHost).eventEmitter
                emitter.dispatcher.dispatchEvent(
                    SheetEvent(
                        W_2.i(emitter.context),
                        emitter.viewTag,
                        0,
                    ),
                )
                return Unit
            }

            27 -> {
                val r = receiver as AuthViewModel
                // Replaces the auth state with one built from the accounts, with no settings
                // check, unlike the fallback branch.
                r.setState(AuthState(o.t(r.accounts)))
                return Unit
            }

            28 -> {
                val r = receiver as AuthViewModel
                // Sign-in starts only when the current settings have enabled set; otherwise the
                // call does nothing.
                if (r.settings.current().enabled) {
                    (r.signInController as SignInController).start()
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 ends up here. It rebuilds the auth state as kind 27
                // does, but only when settings are enabled.
                val r = receiver as AuthViewModel
                if (r.settings.current().enabled) {
                    r.setState(AuthState(o.t(r.accounts)))
                }
                return Unit
            }
        }
    }
}
