/*
 * Packs many unrelated zero-argument actions into one function object. type picks a branch, and
 * data is cast to whatever that branch needs, so a mismatched pair fails with ClassCastException.
 * Some branches return a value built from data, and others act on it and return Unit. Examples
 * include removing the SelectionTracker's pre-draw listener, reading stored preferences, launching
 * coroutines in a scope held by data, and building state for a sheet flow. Any type outside 0 to
 * 28 returns data cast to Rect.
 */
package ui.view.support

import acceptance.AcceptanceJob
import acceptance.AcceptanceState
import acceptance.PolymorphicBuilder
import payment.analytics.AnalyticsTracker
import G4.q
import G4.v_2
import G4.w
import G4.x
import challenge.ChallengeRequest
import app.pane.Color2
import app.di2.Account2
import confirmation.DiscoveryListenerImpl
import dismiss.DismissStatus
import app.dispatch2.LambdaDispatcher0
import events.EventEmitter
import flags.PendingFlag
import form.FormHolder
import googlepay.GooglePayClientHolder
import googlepay.GooglePayFactoryArgs
import googlepay.LaunchBlock
import learnmore.LearnMoreArgs
import navigation.SheetNavigation
import observer.ObserverWrapper
import observer.SourceHolder
import paymentmethod.ConfigurationKey
import repository.ApiCallRepository
import repository.DelegatingRepository
import resolver.ChallengeResolver
import result.SheetResult
import results.ConfirmationHostWrapper
import results.ResultEvent
import results.ResultSink
import routing.ComposeLambdaHolder
import app.compose.lambdas.QueryUriBuilder
import routing.ShopPayHost
import screen.ScreenState
import screenui.ScreenStateWrapper
import selection.AccountState
import selection.CustomPaymentSelection
import selection.ExternalPaymentSelection
import selection.GenericPaymentSelection
import selectionstate.CustomSelectionState
import selectionstate.ExternalSelectionState
import selectionstate.GenericSelectionState
import session.FlowSession
import app.dispatch8.SheetState
import sheetview.SheetViewState
import usecase.CardSubmitUseCase
import app.imagecontent.Lazies
import viewmodel.ViewModelHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.ui.geometry.Rect
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsAnimationControllerCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NamedNavArgument
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import com.reactnativestripesdk.StripeSdkModule
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SwitchingThunk(val data: Any, val type: Int) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                data as SelectionTracker
                val editText = data.editText
                // Removal matches by instance, so the tracker's own listener field is passed.
                editText.viewTreeObserver.removeOnPreDrawListener(data.preDrawListener)
                Unit
            }
            1 -> {
                data as ApiCallRepository
                val context = data.context
                // Opens the named preferences through the repository's context and returns them.
                val preferences = context.getSharedPreferences("StripeAnalyticsRequestV2Storage", 0)
                preferences
            }
            2 -> {
                data as DelegatingRepository
                // Returns data unchanged once it has passed the DelegatingRepository cast.
                this@SwitchingThunk.data
            }
            3 -> {
                data as CardSubmitUseCase
                var bundle = Bundle()
                val preferences = data.preferences as SharedPreferences
                // A missing expire key reads as 0, so only an expiry time later than now in
                // milliseconds restores the bundle. For example, expire = now + 60000 restores it,
                // while 0 returns an empty Bundle.
                if (preferences.getLong("expire", 0L) > Date().time) {
                    val encoded = preferences.getString("bundle", null)
                    if (encoded != null) {
                        val bytes = Base64.decode(encoded, 0)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        // unmarshall leaves the read position after the bytes, so it is reset to 0
                        // before readBundle.
                        parcel.setDataPosition(0)
                        // The use case's class loader resolves any parcelable classes inside the
                        // bundle.
                        val restored = parcel.readBundle(CardSubmitUseCase::class.java.classLoader)
                        parcel.recycle()
                        if (restored != null) {
                            bundle = restored
                        }
                    }
                }
                // The stored bundle is read only once.
                val editor = preferences.edit()
                // clear removes every key, expire included, and commit writes synchronously. So
                // even an expired entry is gone, and the next call returns an empty Bundle.
                editor.clear()
                editor.commit()
                bundle
            }
            4 -> {
                data as WindowInsetsAnimationControllerCompat
                data.c().d.toFloat()
            }
            5 -> {
                data as SourceHolder
                ObserverWrapper(data)
            }
            6 -> {
                data as ActivityResultLauncher<*>
                data.unregister()
                Unit
            }
            7 -> {
                data as SheetState
                val reducedBranding = data.reducedBranding
                val testMode = data.testMode
                val theme = data.theme
                // The arguments are passed in the order reducedBranding, theme, testMode, followed
                // by two fixed values.
                SheetViewState(reducedBranding, theme, testMode, false, 484)
            }
            8 -> {
                data as PendingFlag
                data.isSet = true
                Unit
            }
            9 -> {
                data as ScreenState
                ScreenStateWrapper(data)
            }
            10 -> {
                data as AcceptanceState
                // Launches the job and returns at once. The job runs in the state's viewModelScope
                // and is cancelled when that ViewModel is cleared.
                data.viewModelScope.launch(block = AcceptanceJob(data, null, 0))
                Unit
            }
            11 -> {
                data as GooglePayFactoryArgs
                val factory = data.factory
                val environment = data.environment
                // Builds options carrying the environment's value, then builds a client from the
                // factory's context and those options, and wraps the client.
                val builder = v_2()
                builder.a(environment.value)
                val options = w(builder)
                val context = factory.context
                val api = x.a
                val settings = c4.e.c
                val client = q(context, null, api, options, settings)
                GooglePayClientHolder(client)
            }
            12 -> {
                data as FormHolder
                // Maps the current selection to its matching state class. A null selection or any
                // other AccountState subtype yields null.
                val value = data.selectionHolder.selection.value as AccountState?
                when (value) {
                    is CustomPaymentSelection -> CustomSelectionState(value)
                    is GenericPaymentSelection -> GenericSelectionState(value)
                    is ExternalPaymentSelection -> ExternalSelectionState(value)
                    else -> null
                }
            }
            13 -> {
                data as ExpoFirebaseMessagingService
                ExpoFirebaseMessagingService.c(data)
            }
            14 -> {
                data as Job
                // Cancels with no cause, and cancelling an already finished job has no effect.
                data.cancel(null)
                Unit
            }
            15 -> {
                data as ViewModelHolder
                data.provide()
            }
            16 -> {
                data as EventEmitter
                data.getAppContext().a(data)
            }
            17 -> {
                data as FlowSession
                val tracker = data.analytics as AnalyticsTracker
                ConfigurationKey.kindValue
                // Records a fixed "us_bank_account" event on the session's tracker.
                tracker.track("us_bank_account")
                Unit
            }
            18 -> {
                data as DiscoveryListenerImpl
                val host = data.host
                val metadata = host.metadata
                val selectionHolder = host.selectionHolder
                val customAction = host.callbacks.customAction
                // A custom action replaces everything else, so no selection is reported and
                // nothing is launched.
                if (customAction != null) {
                    customAction.invoke()
                } else {
                    val selection = selectionHolder.selection
                    val current = selection.value as AccountState?
                    if (current != null) {
                        // The selection is reported before branching, even when a branch below
                        // then launches nothing.
                        host.eventReporter.onSelection(current)
                    }
                    // Authorization ordinal 0 launches through the view model, and ordinal 1
                    // through the host scope. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (metadata.authorization.ordinal) {
                        0 -> {
                            val viewModel = host.viewModel
                            val latest = selection.value as AccountState?
                            val appearance = host.appearanceHolder.state.value as Color2?
                            val account = Account2(appearance, latest, false)
                            // The launch gets an Account2 built from the current appearance and
                            // the latest selection, with false fixed.
                            viewModel.scope.launch(block = LaunchBlock(viewModel, account, null, 8))
                        }
                        1 -> {
                            val handler = host.paymentHandler
                            val latest = selection.value as AccountState?
                            val request = if (latest != null) {
                                val scrollRequest = Lazies.create(metadata)
                                val config = handler.challengeConfig
                                val action = ChallengeResolver.resolve(latest, scrollRequest, config?.value, handler.settings)
                                if (action != null) ChallengeRequest(action, handler) else null
                            } else {
                                null
                            }
                            // A request is launched only when a selection exists and the resolver
                            // returns an action. Otherwise this path does nothing.
                            if (request != null) {
                                host.scope.launch(block = LaunchBlock(host, request, null, 7))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            19 -> {
                data as FinancialConnectionsSheetActivity
                FinancialConnectionsSheetActivity.o_2
                // Dismisses the sheet with a canceled result.
                SheetNavigation.dismiss(data.m(), SheetResult.canceled, 6)
                Unit
            }
            20 -> {
                // The sink is fetched from the provider on each call, and then the closed event is
                // emitted to it.
                data as ConfirmationHostWrapper
                (data.sinkProvider.get() as ResultSink).emit(ResultEvent.closed)
                Unit
            }
            21 -> {
                data as FlowSession
                // A null status also passes the check. The callback, the visibility change and the
                // refresh run only while the flow is neither dismissing nor dismissed.
                val status = data.status as DismissStatus?
                if (status != DismissStatus.DISMISSING && status != DismissStatus.DISMISSED) {
                    (data.onDismiss as LambdaDispatcher0).invoke()
                    data.visible = false
                    data.refresh()
                }
                Unit
            }
            22 -> {
                data as PolymorphicSerializer<*>
                // Describes an open polymorphic value under the serial name
                // kotlinx.serialization.Polymorphic, with PolymorphicBuilder supplying the builder
                // block.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = PolymorphicBuilder(data, 9)
                )
                val baseClass = data.baseClass
                bj.b_2(descriptor, baseClass)
            }
            23 -> {
                data as StripeSdkModule
                StripeSdkModule.a(data)
            }
            24 -> {
                data as ShopPayHost
                // associateWith keeps the arguments' order, and a repeated name collapses to one
                // entry.
                val names = (data.arguments as Iterable<NamedNavArgument>).map { it.name }
                // Each argument name maps to its "{name}" placeholder.
                QueryUriBuilder.build(data.route, names.associateWith { "{$it}" })
            }
            25 -> {
                data as ComposeLambdaHolder
                data.compute()
            }
            26 -> {
                data as LearnMoreActivity
                LearnMoreActivity.n_2
                // If there are no extras, the result is null. Otherwise the extras are passed with
                // the learn_more_args key and the LearnMoreArgs class.
                data.intent.extras?.let {
                    BundleCompat.a(it, "learn_more_args", LearnMoreArgs::class.java)
                }
            }
            27 -> {
                data as CoroutineScope
                SuspendAnimationKt.h(data.coroutineContext)
            }
            28 -> {
                data as SeekableTransitionState<*>
                val transition = data.e
                // Falls back to 0L when e is null. Otherwise l's value must be a Number.
                data.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }
            else -> {
                // Reached by any type outside 0 to 28. It returns data itself and fails unless
                // data is a Rect.
                data as Rect
            }
        }
    }


}
