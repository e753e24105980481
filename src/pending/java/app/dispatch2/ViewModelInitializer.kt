/*
 * Turns a CreationExtras request into a newly built view model, choosing the kind by an integer
 * fixed when the initializer was constructed. For each kind, it reads a factory object from the
 * application component and pulls every constructor dependency from that factory's dependencies
 * holder. It pairs those dependencies with a hand-written initial state. Control always runs
 * component, then factory, then providers, then the view model constructor, and the initializer
 * keeps no state between calls. Only the verification kind reads another view model first, taking
 * one value of the payment state before building its own.
 */
package app.dispatch2

import Qi.o0
import analytics.AnalyticsClient
import androidx.lifecycle.viewmodel.CreationExtras
import billing.BillingState
import billing.BillingViewModel
import billing.BillingViewModelFactory
import bindings.BindingProvider
import cachesync.CacheSyncState
import cachesync.CacheSyncViewModel
import cachesync.CacheSyncViewModelFactory
import ch.z_2
import data.AccountRepository
import data.CardRepository
import data.ConfigRepository
import data.ConfigRepositoryProvider
import data.DeviceRepository
import data.EventTracker
import data.HistoryRepository
import data.LinkRepository
import data.LocationRepository
import data.MessageRepository
import data.NotificationRepository
import data.PreferenceRepository
import data.SessionRepository
import data.SettingsRepository
import data.StringRepository
import data.SyncRepository
import data.UserRepository
import data.VerificationRepository
import deeplink.DeepLinkHandler
import deeplink.DeepLinkParser
import app.di3.AppComponent
import factories.FactoryProvider
import flags.FeatureFlags
import identity.IdentityService
import inject.CachedProvider
import app.payments.DependencyProvider
import kotlin.jvm.functions.Function1
import logging.Logger
import media.MediaRepository
import modules.ModuleProvider
import navigation.Navigator
import notification.NotificationState
import notification.NotificationViewModel
import notification.NotificationViewModelFactory
import owner.OwnerState
import owner.OwnerViewModel
import owner.OwnerViewModelFactory
import payment.NotLoaded
import payment.PaymentState
import payment.PaymentViewModel
import paymentmethod.PaymentMethodState
import paymentmethod.PaymentMethodViewModel
import paymentmethod.PaymentMethodViewModelFactory
import permissions.PermissionChecker
import profile.ProfileState
import profile.ProfileViewModel
import profile.ProfileViewModelFactory
import provision.LazyProvider
import report.ReportState
import report.ReportViewModel
import report.ReportViewModelFactory
import services.ConnectivityService
import services.DeviceService
import services.PaymentService
import services.ValidationService
import settings.SettingsState
import settings.SettingsViewModel
import settings.SettingsViewModelFactory
import subscription.SubscriptionState
import subscription.SubscriptionViewModel
import subscription.SubscriptionViewModelFactory
import support.SupportState
import support.SupportViewModel
import support.SupportViewModelFactory
import app.injection.SwitchingProvider
import sync.SyncState
import sync.SyncViewModel
import sync.SyncViewModelFactory
import verification.VerificationState
import verification.VerificationTracker
import verification.VerificationViewModel
import verification.VerificationViewModelFactory

/**
 * Builds one kind of view model per instance: index picks the branch and component supplies each
 * dependency. Indices 0 to 11 have their own branch. Any other value, including a negative one,
 * falls to the subscription branch, so a wrong index yields a SubscriptionViewModel instead of an
 * error.
 */
class ViewModelInitializer(
    @JvmField val component: AppComponent,
    @JvmField val index: Int
) : Function1<CreationExtras, Any> {

    /**
     * Every call constructs a new view model and never reads extras. Each branch casts the factory
     * taken from component and then each provider or its result to a fixed type, so a binding of
     * another type fails with ClassCastException only when that view model is first requested.
     */
    override fun invoke(extras: CreationExtras): Any {
        // The when is used as an expression, so whatever the chosen branch builds is returned as
        // Any. A caller that needs the concrete class has to cast the result. For example, an
        // initializer made with index 3 hands back a NotificationViewModel typed only as Any.
        return when (index) {
            // Index 0 builds the wallet view model. Its seven dependencies are read with plain
            // get() calls on the providers' declared types, so no provider cast can fail here,
            // only the casts of the returned values.
            0 -> {
                // The factory is read through the provider's instance property. Every branch does
                // the same; only branch 9's payment view model is obtained with get() instead.
                val dp = component.walletProvider.instance as WalletViewModelFactory
                // Initial state has both load slots NotLoaded and the last field null, so the view
                // model starts with nothing loaded.
                WalletViewModel(
                    WalletState(NotLoaded.INSTANCE, NotLoaded.INSTANCE, null),
                    dp.dependencies.sessionRepositoryProvider.get() as SessionRepository,
                    dp.dependencies.accountRepositoryProvider.get() as AccountRepository,
                    dp.dependencies.eventTrackerProvider.get() as EventTracker,
                    dp.dependencies.loggerProvider.get() as Logger,
                    dp.dependencies.featureFlagsProvider.get() as FeatureFlags,
                    dp.dependencies.permissionCheckerProvider.get() as PermissionChecker,
                    dp.dependencies.navigatorProvider.get() as Navigator
                )
            }
            // Index 1 builds the payment-method view model, which takes six dependencies after its
            // two-slot state.
            1 -> {
                // If the component binds some other object under paymentMethodProvider, this cast
                // throws before any dependency is resolved, so none of the providers below has its
                // get() called.
                val dp = component.paymentMethodProvider.instance as PaymentMethodViewModelFactory
                // Only the string repository comes from a DependencyProvider. Every other
                // dependency here is cast to LazyProvider, so changing how one binding is provided
                // means changing its cast here too.
                PaymentMethodViewModel(
                    PaymentMethodState(NotLoaded.INSTANCE, NotLoaded.INSTANCE),
                    (dp.dependencies.stringRepositoryProvider as DependencyProvider).get() as StringRepository,
                    (dp.dependencies.eventTrackerProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.connectivityServiceProvider as LazyProvider).get() as ConnectivityService,
                    (dp.dependencies.featureFlagsProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.analyticsClientProvider as LazyProvider).get() as AnalyticsClient,
                    (dp.dependencies.sessionRepositoryProvider as LazyProvider).get() as SessionRepository
                )
            }
            // Index 2 builds the report view model with eleven dependencies. Its providers are
            // named by position, not by what they hold, so the type each one supplies is known
            // only from the cast beside it.
            2 -> {
                // Arguments follow the constructor's order, not the provider names: ninth and
                // tenth come right after third, and eleventh comes before eighth. Tenth and
                // eleventh both yield a PreferenceRepository, so swapping those two lines would
                // still compile but hand each parameter the other's instance.
                val dp = component.reportProvider.instance as ReportViewModelFactory
                // The third state argument starts as true, unlike the NotLoaded slots around it,
                // and z_2.c is passed as given.
                ReportViewModel(
                    ReportState(
                        NotLoaded.INSTANCE,
                        NotLoaded.INSTANCE,
                        true,
                        NotLoaded.INSTANCE,
                        z_2.c,
                        null
                    ),
                    dp.dependencies.firstProvider.get() as SessionRepository,
                    dp.dependencies.secondProvider.get() as FeatureFlags,
                    dp.dependencies.thirdProvider.get() as PaymentService,
                    (dp.dependencies.ninthProvider as ConfigRepositoryProvider).get() as ConfigRepository,
                    (dp.dependencies.tenthProvider as DependencyProvider).get() as PreferenceRepository,
                    (dp.dependencies.fourthProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.fifthProvider as LazyProvider).get() as Logger,
                    dp.dependencies.sixthProvider.get() as PermissionChecker,
                    dp.dependencies.seventhProvider.get() as AnalyticsClient,
                    (dp.dependencies.eleventhProvider as DependencyProvider).get() as PreferenceRepository,
                    dp.dependencies.eighthProvider.get() as Navigator
                )
            }
            // Index 3 builds the notification view model, whose state has a single NotLoaded slot.
            3 -> {
                val dp = component.notificationProvider.instance as NotificationViewModelFactory
                // All nine providers are cast to LazyProvider. Each dependency is therefore
                // obtained through that class's get(), and binding any of them as another provider
                // type throws here when the view model is created, not when the component is
                // built.
                NotificationViewModel(
                    NotificationState(NotLoaded.INSTANCE),
                    (dp.dependencies.sessionRepositoryProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.connectivityServiceProvider as LazyProvider).get() as ConnectivityService,
                    (dp.dependencies.locationRepositoryProvider as LazyProvider).get() as LocationRepository,
                    (dp.dependencies.featureFlagsProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.stringRepositoryProvider as LazyProvider).get() as StringRepository,
                    (dp.dependencies.loggerProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.eventTrackerProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.analyticsClientProvider as LazyProvider).get() as AnalyticsClient,
                    (dp.dependencies.notificationRepositoryProvider as LazyProvider).get() as NotificationRepository
                )
            }
            // Index 4 builds the profile view model with eleven dependencies after its four-slot
            // state.
            4 -> {
                // First, second, third, sixth, seventh and eighth are called through their
                // declared types with no cast. Only the other five providers are cast, each to the
                // type given on its line.
                val dp = component.profileProvider.instance as ProfileViewModelFactory
                // The state starts from emptyList() as given. Ninth, tenth and eleventh are cast to three
                // different provider types, and eighth is passed after them, again following the
                // constructor's parameter order.
                ProfileViewModel(
                    ProfileState(NotLoaded.INSTANCE, emptyList(), NotLoaded.INSTANCE, null),
                    dp.dependencies.firstProvider.get() as SessionRepository,
                    dp.dependencies.secondProvider.get() as AccountRepository,
                    dp.dependencies.thirdProvider.get() as EventTracker,
                    (dp.dependencies.fourthProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.fifthProvider as LazyProvider).get() as FeatureFlags,
                    dp.dependencies.sixthProvider.get() as PermissionChecker,
                    dp.dependencies.seventhProvider.get() as AnalyticsClient,
                    (dp.dependencies.ninthProvider as BindingProvider).get() as Navigator,
                    (dp.dependencies.tenthProvider as ModuleProvider).get() as UserRepository,
                    dp.dependencies.eighthProvider.get() as DeviceRepository,
                    (dp.dependencies.eleventhProvider as FactoryProvider).get() as DeepLinkHandler
                )
            }
            // Index 5 builds the support view model. Along with branches 0 and 8, it is one of
            // only three branches whose providers are all used without a provider cast.
            5 -> {
                val dp = component.supportProvider.instance as SupportViewModelFactory
                // Every provider here is used through its declared type without a cast, unlike
                // most other branches.
                SupportViewModel(
                    SupportState(NotLoaded.INSTANCE),
                    dp.dependencies.sessionRepositoryProvider.get() as SessionRepository,
                    dp.dependencies.eventTrackerProvider.get() as EventTracker,
                    dp.dependencies.validationServiceProvider.get() as ValidationService,
                    dp.dependencies.featureFlagsProvider.get() as FeatureFlags,
                    dp.dependencies.loggerProvider.get() as Logger,
                    dp.dependencies.analyticsClientProvider.get() as AnalyticsClient
                )
            }
            // Index 6 builds the settings view model. It is one of three branches, with 10 and 11,
            // that pass twelve dependencies after the state.
            6 -> {
                val dp = component.settingsProvider.instance as SettingsViewModelFactory
                // Ten of the twelve providers are LazyProvider. Fifth is a DependencyProvider and
                // sixth a BindingProvider, so those two are the casts to change if their bindings
                // move to another provider kind.
                SettingsViewModel(
                    SettingsState(NotLoaded.INSTANCE, NotLoaded.INSTANCE, null),
                    (dp.dependencies.firstProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.secondProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.thirdProvider as LazyProvider).get() as PaymentService,
                    (dp.dependencies.fourthProvider as LazyProvider).get() as PermissionChecker,
                    (dp.dependencies.fifthProvider as DependencyProvider).get() as PreferenceRepository,
                    (dp.dependencies.sixthProvider as BindingProvider).get() as MediaRepository,
                    (dp.dependencies.seventhProvider as LazyProvider).get() as SyncRepository,
                    (dp.dependencies.eighthProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.ninthProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.tenthProvider as LazyProvider).get() as AnalyticsClient,
                    (dp.dependencies.eleventhProvider as LazyProvider).get() as AccountRepository,
                    (dp.dependencies.twelfthProvider as LazyProvider).get() as Navigator
                )
            }
            // Index 7 builds the sync view model from eight dependencies and a two-slot state.
            7 -> {
                val dp = component.syncProvider.instance as SyncViewModelFactory
                // This branch mixes provider kinds: location uses a SwitchingProvider and sync a
                // FactoryProvider. The rest are LazyProvider.
                SyncViewModel(
                    SyncState(NotLoaded.INSTANCE, NotLoaded.INSTANCE),
                    (dp.dependencies.sessionRepositoryProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.locationRepositoryProvider as SwitchingProvider).get() as LocationRepository,
                    (dp.dependencies.connectivityServiceProvider as LazyProvider).get() as ConnectivityService,
                    (dp.dependencies.syncRepositoryProvider as FactoryProvider).get() as SyncRepository,
                    (dp.dependencies.featureFlagsProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.eventTrackerProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.loggerProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.analyticsClientProvider as LazyProvider).get() as AnalyticsClient
                )
            }
            // Index 8 builds the cache-sync view model, the smallest branch here with four
            // dependencies.
            8 -> {
                // All four providers are used through their declared types, so only the result
                // casts can fail in this branch.
                val dp = component.cacheSyncProvider.instance as CacheSyncViewModelFactory
                // The constructor takes the event tracker first and the session repository last,
                // which differs from the order used in the other branches.
                CacheSyncViewModel(
                    CacheSyncState(NotLoaded.INSTANCE, NotLoaded.INSTANCE),
                    dp.dependencies.eventTrackerProvider.get() as EventTracker,
                    dp.dependencies.connectivityServiceProvider.get() as ConnectivityService,
                    dp.dependencies.featureFlagsProvider.get() as FeatureFlags,
                    dp.dependencies.sessionRepositoryProvider.get() as SessionRepository
                )
            }
            // Index 9 builds the verification view model. It is the only branch that resolves
            // another view model before its own, so creating it also triggers whatever
            // paymentProvider.get() does to supply the payment view model.
            9 -> {
                // This snapshot of the payment state is read before verification is built, because
                // its link flag seeds the new state. The snapshot is taken once, so later changes
                // to the payment state do not reach this view model. It requires paymentProvider
                // to return a PaymentViewModel whose stateFlow is an o0 holding a PaymentState.
                val parentState =
                    ((component.paymentProvider.get() as PaymentViewModel).stateStore.stateFlow as o0).value as PaymentState
                // The verification factory is read only after the payment snapshot. If any cast in
                // the snapshot line throws, this factory is never touched and no verification
                // dependency is resolved.
                val dp = component.verificationProvider.instance as VerificationViewModelFactory
                // The seven-slot state mixes NotLoaded and null slots, and only the last slot
                // comes from outside this branch. A payment state whose link flag is true
                // therefore yields a verification state whose last argument is true, and false
                // gives false. Of the eleven dependencies, fourth and fifth go through
                // LazyProvider and ninth through CachedProvider; the rest are called uncast.
                VerificationViewModel(
                    VerificationState(
                        NotLoaded.INSTANCE,
                        null,
                        null,
                        NotLoaded.INSTANCE,
                        NotLoaded.INSTANCE,
                        null,
                        parentState.isLinkWithStripe
                    ),
                    dp.dependencies.firstProvider.get() as SessionRepository,
                    dp.dependencies.secondProvider.get() as UserRepository,
                    dp.dependencies.thirdProvider.get() as IdentityService,
                    (dp.dependencies.fourthProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.fifthProvider as LazyProvider).get() as EventTracker,
                    dp.dependencies.sixthProvider.get() as Logger,
                    dp.dependencies.seventhProvider.get() as AnalyticsClient,
                    dp.dependencies.eighthProvider.get() as Navigator,
                    (dp.dependencies.ninthProvider as CachedProvider).get() as VerificationTracker,
                    dp.dependencies.tenthProvider.get() as DeepLinkParser,
                    dp.dependencies.eleventhProvider.get() as VerificationRepository
                )
            }
            // Index 10 builds the owner view model with twelve dependencies after a two-slot
            // state. The providers are read first through twelfth, matching the constructor's
            // parameter order.
            10 -> {
                val dp = component.ownerProvider.instance as OwnerViewModelFactory
                // Link and history come from FactoryProvider and cards from a DependencyProvider.
                // All other dependencies go through LazyProvider.
                OwnerViewModel(
                    OwnerState(NotLoaded.INSTANCE, NotLoaded.INSTANCE),
                    (dp.dependencies.firstProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.secondProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.thirdProvider as FactoryProvider).get() as LinkRepository,
                    (dp.dependencies.fourthProvider as DependencyProvider).get() as CardRepository,
                    (dp.dependencies.fifthProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.sixthProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.seventhProvider as FactoryProvider).get() as HistoryRepository,
                    (dp.dependencies.eighthProvider as LazyProvider).get() as AnalyticsClient,
                    (dp.dependencies.ninthProvider as LazyProvider).get() as DeviceRepository,
                    (dp.dependencies.tenthProvider as LazyProvider).get() as SettingsRepository,
                    (dp.dependencies.eleventhProvider as LazyProvider).get() as PaymentService,
                    (dp.dependencies.twelfthProvider as LazyProvider).get() as VerificationRepository
                )
            }
            // Index 11 builds the billing view model from a two-slot state. Its twelve providers
            // are read in name order, first through twelfth, which is also the constructor's
            // order.
            11 -> {
                val dp = component.billingProvider.instance as BillingViewModelFactory
                // All twelve providers are cast to LazyProvider, so binding any of them
                // differently breaks creation of this view model.
                BillingViewModel(
                    BillingState(NotLoaded.INSTANCE, NotLoaded.INSTANCE),
                    (dp.dependencies.firstProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.secondProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.thirdProvider as LazyProvider).get() as PaymentService,
                    (dp.dependencies.fourthProvider as LazyProvider).get() as HistoryRepository,
                    (dp.dependencies.fifthProvider as LazyProvider).get() as EventTracker,
                    (dp.dependencies.sixthProvider as LazyProvider).get() as LinkRepository,
                    (dp.dependencies.seventhProvider as LazyProvider).get() as DeviceService,
                    (dp.dependencies.eighthProvider as LazyProvider).get() as CardRepository,
                    (dp.dependencies.ninthProvider as LazyProvider).get() as StringRepository,
                    (dp.dependencies.tenthProvider as LazyProvider).get() as ConfigRepository,
                    (dp.dependencies.eleventhProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.twelfthProvider as LazyProvider).get() as AnalyticsClient
                )
            }
            else -> {
                // This branch catches every index not matched above.
                val dp = component.subscriptionProvider.instance as SubscriptionViewModelFactory
                // As in the payment-method branch, only the first dependency, the message
                // repository, comes from a DependencyProvider. The remaining four go through
                // LazyProvider, and the state starts with a single NotLoaded slot.
                SubscriptionViewModel(
                    SubscriptionState(NotLoaded.INSTANCE),
                    (dp.dependencies.messageRepositoryProvider as DependencyProvider).get() as MessageRepository,
                    (dp.dependencies.sessionRepositoryProvider as LazyProvider).get() as SessionRepository,
                    (dp.dependencies.featureFlagsProvider as LazyProvider).get() as FeatureFlags,
                    (dp.dependencies.loggerProvider as LazyProvider).get() as Logger,
                    (dp.dependencies.analyticsClientProvider as LazyProvider).get() as AnalyticsClient
                )
            }
        }
    }
}
