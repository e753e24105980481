/*
 * Dispatches one of several unrelated single-argument functions through one callable class, picked
 * by the caseIndex fixed at construction. invoke casts its argument to the type the chosen case
 * expects, so a wrong argument type fails with a ClassCastException rather than falling through to
 * another case. Cases return a computed value, return Unit, return a fresh object or throw. The
 * largest case builds a view model from creation extras and saved state, and another registers
 * navigation routes on a graph builder. No state is kept between calls, so each call of a factory
 * case builds new objects.
 */
package app.dispatch8

import actions.IndexedAction
import analytics.AnalyticsTracker
import binding.ArgsBinding
import binding.DaoBinding
import cache.CacheRegistry
import cards.CardListEntry
import challenge.ChallengeState
import challenge.ChallengeStateActive
import collections.CollectionUtils
import components.ShopPayComponents
import config.ConfigDao
import app.bridge.Delegate
import device.DefaultSettings
import device.DeviceInfo
import dispatchers.CoroutineDispatchers
import errors.IllegalStateError
import holder.ValueHolder
import hosts.ActivityHost
import hosts.ActivityState
import hosts.HostEntry
import hosts.HostGroup
import lambdas.IndexedCallback
import lambdas.IndexedLambda
import locale.LocaleProvider
import locale.SourceFactory
import mapbuffer.ReadableMapEntry
import modules.JsObjectModule
import navigation.*
import parsing.DurationConstants
import paymentelement.ClientFactory
import paymentelement.ElementType
import app.paymentsheet.coroutines.PaymentElementLauncher
import paymentelement.RequestFactory
import repository.ChallengeRepository
import repository.DelegatingRepository
import resolver.ContextResolver
import routing.RequestRouter
import scope.ScopeFactory
import selection.PendingSelection
import sheet.PaymentSheetState
import shoppay.ShopPayArgs
import shoppay.ShopPayException
import shoppay.ShopPayViewModel
import text.Formatter
import theme.ThemeColors
import types.ReturnTypeSpec
import com.facebook.react.common.mapbuffer.ReadableMapBuffer
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.K1
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import com.stripe.android.shoppay.ShopPayActivity
import com.yandex.mobile.ads.core.initializer.YandexAdsInitializeProvider
import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsProperties_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import java.util.concurrent.ConcurrentHashMap

/**
 * Single function object shared by several small lambdas; [caseIndex] selects which one runs.
 */
class SwitchFunction(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The argument type depends on caseIndex, and most cases cast it without a check. Indices with
     * no branch, including negative ones, return Unit.
     */
    override fun invoke(x: Any?): Any? {

        when (caseIndex) {
            // Cases 0 and 1 both copy the given state through copyWith; case 1 also passes a
            // SheetUpdate holding null and a different integer argument.
            0 -> return SheetState.copyWith(x as SheetState, null, null, 8063)
            1 -> return SheetState.copyWith(x as SheetState, SheetUpdate(null), null, 8189)
            2 -> return Unit
            3 -> {
                // Builds the view model's dependency graph from the creation extras. The
                // application comes from the Android factory key, and the cast fails if the extras
                // lack it.
                val extras = x as CreationExtras
                val savedStateHandle = extras.createSavedStateHandle()
                val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                ShopPayActivity.h
                // The arguments saved under shop_pay_args must be present; without them this case
                // throws before any dependency is built.
                val args = savedStateHandle.get<ShopPayArgs>("shop_pay_args")
                    ?: throw ShopPayException("No args found")
                val localeProvider = LocaleProvider()
                val argsInstance = ContextResolver.of(args)
                // argsDao is shared by two DaoBinding instances that differ only in their integer
                // flag. The one built with 1 goes to the view model and the one built with 0 goes
                // to the analytics tracker.
                val argsDao = ConfigDao(argsInstance, 4)
                val firstBinding = DaoBinding(argsDao, 1)
                val secondBinding = DaoBinding(argsDao, 0)
                val configDao = ConfigDao(argsInstance, 5)
                val lambda = IndexedLambda(22)
                val callback = IndexedCallback(22)
                val action = IndexedAction(22)
                val holder = ValueHolder(action, 23)
                val secondAction = IndexedAction(22)
                val delegate = Delegate(secondAction, 25)
                val feature = args.featureKey
                K1.K(feature)
                CacheRegistry.register(feature)
                val components = ShopPayComponents(lambda, callback, holder, delegate, args)
                val argsBinding = ArgsBinding(args, 1)
                val elementType = ElementType.PaymentElement
                val launcherContext = SourceFactory.contextFor(localeProvider)
                val productUsage = E1_2.J("PaymentSheet") as Set<*>
                val requestArgs = ArgsBinding(args, 1)
                val requestUsage = E1_2.J("PaymentSheet") as Set<*>
                // Three RequestFactory instances are built, for the launcher, the tracker and the
                // router. Each gets its own ArgsBinding and usage set but the same application, so
                // no factory is shared between them.
                val requestFactory = RequestFactory(application, requestArgs, requestUsage)
                val repositoryContext = SourceFactory.contextFor(localeProvider)
                // This one durations value is passed to every ChallengeRepository, the client and
                // the launcher, while each repository gets its own context from SourceFactory.
                val durations = DurationConstants.DEFAULT
                val repository = ChallengeRepository(durations, repositoryContext)
                val launcher = PaymentElementLauncher(
                    application, argsBinding, elementType, launcherContext,
                    productUsage, requestFactory, repository, durations
                )
                val delegateArgs = ArgsBinding(args, 1)
                val fallbackArgs = ArgsBinding(args, 0)
                // The delegating repository takes two bindings of the same args that differ only
                // in their flag, 1 and 0.
                val delegatingRepository = DelegatingRepository(delegateArgs, fallbackArgs)
                val mode = Mode.Custom
                val trackerContext = SourceFactory.contextFor(localeProvider)
                val trackerRepository = ChallengeRepository(durations, trackerContext)
                val client = ClientFactory.create(application, SourceFactory.contextFor(localeProvider), durations)
                val trackerArgs = ArgsBinding(args, 1)
                val trackerUsage = E1_2.J("PaymentSheet") as Set<*>
                val trackerRequests = RequestFactory(application, trackerArgs, trackerUsage)
                val settings = DefaultSettings.INSTANCE
                K1.K(settings)
                val workContext = SourceFactory.contextFor(localeProvider)
                val deviceInfo = DeviceInfo(application)
                // The tracker gets the Custom mode, its own repository and requests, the default
                // settings and secondBinding. It also gets configDao, a second ConfigDao over the
                // same args instance built with flag 5.
                val tracker = AnalyticsTracker(
                    application, mode, trackerRepository, client, trackerRequests,
                    settings, secondBinding, workContext, deviceInfo, configDao
                )
                val routerArgs = ArgsBinding(args, 1)
                val routerUsage = E1_2.J("PaymentSheet") as Set<*>
                val routerRequests = RequestFactory(application, routerArgs, routerUsage)
                val routerContext = SourceFactory.contextFor(localeProvider)
                val routerRepository = ChallengeRepository(durations, routerContext)
                val router = RequestRouter(routerRepository, routerRequests)
                val dispatcher = CoroutineDispatchers.primary
                val scope = ScopeFactory.shared
                K1.K(scope)
                // Only the components, launcher, delegating repository, firstBinding, tracker,
                // router and scope are passed to the returned view model.
                return ShopPayViewModel(components, launcher, delegatingRepository, firstBinding, tracker, router, scope)
            }
            4 -> return (x as HostEntry).resolve()
            5 -> return (x as HostEntry) as HostGroup
            // Returns true only when the host's controller reports INACTIVE; any other state gives
            // false. The cast to ActivityHost fails for entries of another kind.
            6 -> return ((x as HostEntry) as ActivityHost).controller().activityState == ActivityState.INACTIVE
            7 -> return 0.0F
            8 -> return CollectionUtils.elementOf(x as List<*>) as CardListEntry?
            9 -> return Unit
            // Cases 10 and 11 reject the update every time they run, so wiring either into a sheet
            // that emits these updates throws at the first one.
            10 -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
            11 -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
            12 -> return Unit
            13 -> {
                val navGraphBuilder = x as NavGraphBuilder
                val featureID = FinancialConnectionsSheetNativeActivity.o
                // Registers twenty-two routes in a fixed order; five of them use addOverlay
                // instead of addDestination. The builder is changed in place and Unit is returned.
                NavRouteFactory.addDestination(navGraphBuilder, FirstDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, SecondDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, ThirdDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, FourthDestination.route)
                NavRouteFactory.addOverlay(navGraphBuilder, FifthDestination.route)
                NavRouteFactory.addOverlay(navGraphBuilder, SixthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, SeventhDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, EighthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, NinthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, TenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, EleventhDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, TwelfthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, ThirteenthDestination.route)
                NavRouteFactory.addOverlay(navGraphBuilder, FourteenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, FifteenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, SixteenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, SeventeenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, EighteenthDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, NineteenthDestination.route)
                NavRouteFactory.addOverlay(navGraphBuilder, TwentiethDestination.route)
                NavRouteFactory.addOverlay(navGraphBuilder, TwentyFirstDestination.route)
                NavRouteFactory.addDestination(navGraphBuilder, TwentySecondDestination.route)
                return Unit
            }
            14 -> {
                // A null entry fails here with a NullPointerException.
                val entry = (x as ReadableMapEntry?)!!
                val entryTypes = ReadableMapBuffer.f
                val sb = StringBuilder()
                sb.append(entry.getKey())
                sb.append('=')

                // Formats the entry as key=value, choosing the value getter by type ordinal. For
                // example, key count holding int 3 gives count=3, and key id holding the string
                // abc gives id="abc". Ordinals outside 0 to 5 throw.
                when (entry.getType().ordinal) {
                    0 -> sb.append(entry.getBooleanValue())
                    1 -> sb.append(entry.getIntValue())
                    2 -> sb.append(entry.getDoubleValue())
                    3 -> {
                        sb.append(Typography.quote)
                        sb.append(entry.getStringValue())
                        sb.append(Typography.quote)
                    }
                    // A nested map buffer is written with its own toString, so its text depends on
                    // that class.
                    4 -> sb.append(entry.getMapBufferValue().toString())
                    5 -> sb.append(entry.getLongValue())
                    else -> throw IllegalStateError(0)
                }

                // Returns the StringBuilder itself, not a String.
                return sb
            }
            15 -> {
                // Cases 15 and 16 make the same call on the semantics receiver.
                SemanticsProperties_androidKt.a(x as SemanticsPropertyReceiver)
                return Unit
            }
            16 -> {
                SemanticsProperties_androidKt.a(x as SemanticsPropertyReceiver)
                return Unit
            }
            17 -> {
                // The fifth argument packs 8.0F into both 32-bit halves of one Long. The raw bits
                // 0x41000000 shifted left by 32, ORed with the same bits masked to the low half,
                // give 0x4100000041000000.
                DrawScope.O0(x as DrawScope, ThemeColors.highlight, 0L, 0L, (8.0F.toRawBits().toLong() shl 32) or (8.0F.toRawBits().toLong() and 0xffffffffL), null, 246)
                return Unit
            }
            18 -> return YandexAdsInitializeProvider.b(x as Context)
            // Wraps the enum constant's name in single quotes, so a constant RED becomes 'RED'.
            19 -> return Formatter.concat("'", (x as Enum<*>).name, "'")
            20 -> return (x as JsObjectModule).source.entries as Iterable<*>
            // Cases 21 and 22 wrap the class the same way and differ only in the boolean passed to
            // ReturnTypeSpec.
            21 -> return ReturnTypeSpec(ValueHolder(x as Class<*>), false, null)
            22 -> return ReturnTypeSpec(ValueHolder(x as Class<*>), true, null)
            // Each call returns a new empty map, so callers never share storage through these two
            // cases.
            23 -> return ConcurrentHashMap<Any, Any>()
            24 -> return ConcurrentHashMap<Any, Any>()
            // A null state gives null instead of throwing.
            25 -> return (x as PaymentSheetState?)?.challengeToken
            26 -> throw IllegalStateException("onCurrencySelected not supported.")
            // The cast binds tighter than the is check, so the value is cast first and then
            // tested. An argument that is not a ChallengeState throws instead of giving false.
            27 -> return x as ChallengeState is ChallengeStateActive
            28 -> return (x as PendingSelection?) != null
            else -> return Unit
        }

    }
}
