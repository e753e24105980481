/*
 * Builds a Dagger dependency graph for a payment sheet. The constructor wraps each plain argument
 * in an InstanceFactory, then chains factory objects that each take providers made earlier, and
 * keeps the ones needed later as fields. Providers wrapped by DoubleCheck.provider build their
 * value once and cache it; bare factories build a new value on each get. The statements must run
 * in the order written, and one cycle is closed at the end through a DelegateFactory.
 */
package app.payments;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PaymentComponent {
    public final PaymentComponent self;
    public final modules.LocaleModule localeProvider;
    public final Provider accountRef;
    public final InstanceFactory handleResolver;
    public final Provider handleRef;
    public final InstanceFactory stateResolver;
    public final ProviderFactory sessionFactory;
    public final app.checkout.ServiceFactory serviceFactory;
    public final modules.LocaleModuleFactory sourceFactory;
    public final UiStateCopy uiState;
    public final InstanceFactory appResolver;
    public final UnaryFactory appHolder;
    public final registry.RegistryFactory registryA;
    public final registry.RegistryFactory registryB;
    public final InstanceFactory resolverA;
    public final app.paymentsheet.coroutines.FlowFactory paymentFlow;
    public final UiStateCopy uiStateCopy;
    public final ResolveState resolveState;
    public final app.paymentsheet.coroutines.ScopeFactory scopeBlock;
    public final app.checkout.DependencyFactory dependencyFactory;
    public final Provider appRef;
    public final registry.RegistryFactory registryC;
    public final UiStateCopy uiStateCopy2;
    public final InstanceFactory resolverB;
    public final ServiceHolder serviceHolder;
    public final InstanceFactory resolverC;
    public final app.paymentsheet.coroutines.FlowFactory paymentFlow2;
    public final Provider providerRef2;
    public final handles.WrappingFactory appWrapper;
    public final reporting.ReporterFactory component;
    public final InstanceFactory resolverE;
    public final registry.IndexedFactory fieldMapper;
    public final Provider providerRef3;
    public final app.injection.SwitchingProvider switchingProvider;
    public final modules.LocaleModuleFactory sourceFactory2;
    public final DelegateFactory providerHolder;
    public final app.checkout.ServiceFactory serviceFactory2;
    public final config.ConfigFactory configureResult;
    public final holders.HolderFactory holderFactory;
    public final InstanceFactory resolverX1_1;
    public final InstanceFactory providerX2;
    public final InstanceFactory resolverX3;
    public final InstanceFactory resolverX3_1;
    public final content.ContentSwitchingFactory lambdaHolder;
    public final InstanceFactory paymentDependencies;
    public final content.ContentStateFactory providerX5;
    public final app.paymentsheet.coroutines.FlowFactory resolverX6_1;
    public final appcontext.ContextFactory providerX7;
    public final app.checkout.DependencyFactory dependencyFactory2;
    public final app.checkout.ServiceProvider serviceProvider;
    public final Provider providerRef4;
    public final Provider providerRef5;
    public final Provider providerRef6;
    public final Provider providerRef7;
    public final Provider providerRef8;
    public final Provider providerRef9;

    /**
     * The module arguments supply factories, and every other argument becomes a constant
     * InstanceFactory. Each factory gets the providers passed to it at construction, so moving a
     * statement above the one that assigns its inputs would pass null.
     */
    public PaymentComponent(modules.CoreModule applicationResolver,
                            modules.LocaleModule localeProvider,
                            content.ContentModule lambdaParams,
                            modules.SourceModule sourceProvider,
                            registry.RegistryModule registryFactory,
                            app.paymentsheet.coroutines.CoroutineModule paramsProvider,
                            state.PaymentSheetState infoProvider,
                            LaunchArgs paramsLauncher,
                            EventReporter$Mode modeParam,
                            String analyticsTag,
                            Set resourceSet,
                            Application appInstance,
                            SavedStateHandle savedState) {
        this.self = this;
        this.localeProvider = localeProvider;
        // DoubleCheck caches the first value built, so everything using accountRef shares one
        // account object.
        this.accountRef = DoubleCheck.provider(Factories.account);
        this.handleResolver = InstanceFactory.create(savedState);
        // Many factories here take a trailing integer. In ProviderFactory it picks what get
        // returns, so two instances of one class with different numbers are different bindings.
        this.handleRef = DoubleCheck.provider(new services.HandleFactory(this.handleResolver, 0));
        this.stateResolver = InstanceFactory.create(infoProvider);
        // Type 0 is not cached, so each get yields a new StateStoreHolder.
        this.sessionFactory = new ProviderFactory(0);
        // The shared ProviderFactory feeds both serviceFactory and, later, the payment dependency
        // pair.
        ProviderFactory sharedFactory = Factories.shared;
        this.serviceFactory = new app.checkout.ServiceFactory(applicationResolver, sharedFactory, 1);
        this.sourceFactory = new modules.LocaleModuleFactory(localeProvider, 1);
        // uiState is used again by uiStateCopy, dependencyFactory, component, the FlowFactory
        // inside dependencyFactory2, and providerRef9.
        this.uiState = new UiStateCopy(serviceFactory, sourceFactory, 4);

        this.appResolver = InstanceFactory.create(appInstance);
        // appHolder derives a value from the Application, and many app-level factories below take
        // it.
        this.appHolder = new UnaryFactory(appResolver, 1);
        // The three registry bindings chain: A takes appHolder, while B and C (set later) both
        // take A, each with its own index.
        this.registryA = new registry.RegistryFactory(registryFactory, appHolder, 0);
        this.registryB = new registry.RegistryFactory(registryFactory, registryA, 1);
        // The resource set goes to paymentFlow, dependencyFactory, paymentDependencies,
        // dependencyFactory2 and serviceProvider.
        this.resolverA = InstanceFactory.create(resourceSet);
        this.paymentFlow = new app.paymentsheet.coroutines.FlowFactory(appHolder, registryB, resolverA, 0);
        this.uiStateCopy = new UiStateCopy(uiState, paymentFlow, 29);
        // The last argument is a UiStateCopy over appHolder and registryA that is built inline and
        // kept in no field.
        this.resolveState = new ResolveState(sessionFactory,
                uiStateCopy,
                serviceFactory,
                appHolder,
                registryA,
                sourceFactory,
                new UiStateCopy(appHolder, registryA, 0));
        this.scopeBlock = new app.paymentsheet.coroutines.ScopeFactory(paramsProvider, 0);
        this.dependencyFactory = new app.checkout.DependencyFactory(appHolder,
                registryB,
                scopeBlock,
                sourceFactory,
                resolverA,
                paymentFlow,
                uiState,
                serviceFactory);
        this.appRef = DoubleCheck.provider(Factories.app);
        this.registryC = new registry.RegistryFactory(registryFactory, registryA, 2);
        this.uiStateCopy2 = new UiStateCopy(registryB, registryC, 3);
        this.resolverB = InstanceFactory.create(analyticsTag);
        // This wrapper of the analytics tag is used only by the TripleFactory handed to
        // serviceHolder.
        UnaryFactory paramResolver = new UnaryFactory(resolverB, 0);
        this.serviceHolder = new ServiceHolder(sessionFactory,
                resolveState,
                dependencyFactory,
                registryA,
                appRef,
                uiStateCopy,
                new TripleFactory((Provider) uiStateCopy, (Provider) uiStateCopy2, (Factory) paramResolver, 0));
        this.resolverC = InstanceFactory.create(modeParam);
        this.paymentFlow2 = new app.paymentsheet.coroutines.FlowFactory(appHolder, sourceFactory, serviceFactory, 23);
        // One cached reference is shared by component, the FlowFactory inside dependencyFactory2,
        // and providerRef9.
        this.providerRef2 = DoubleCheck.provider(Factories.reference);
        // Tag-derived factory used only by the reporter factory below.
        DerivedFactory providerE = new DerivedFactory(resolverB, 3);
        this.appWrapper = new handles.WrappingFactory(appHolder, 15);
        // component is later passed to the MultiFactory, dependencyFactory3 and compositeFactory,
        // so their products all see the same reporter binding.
        this.component = new reporting.ReporterFactory(appHolder,
                resolverC,
                uiState,
                paymentFlow2,
                paymentFlow,
                providerRef2,
                providerE,
                sourceFactory,
                appWrapper,
                stateResolver);
        // The launch arguments feed only dependencyFactory3 and serviceProvider2.
        this.resolverE = InstanceFactory.create(paramsLauncher);
        this.fieldMapper = new registry.IndexedFactory(stateResolver, 13);
        // this is passed while fields are still unassigned, so any field read through it during
        // construction would see null. Here it is only stored inside a cached WrappingFactory.
        ComponentProvider componentProvider = new ComponentProvider(this, 0);
        this.providerRef3 = DoubleCheck.provider(new handles.WrappingFactory(componentProvider, 29));
        // This DerivedFactory over the saved state uses type 1 and has its own cache. It is
        // separate from providerRef6, which uses type 0.
        this.switchingProvider = new app.injection.SwitchingProvider(fieldMapper, providerRef3, handleResolver, DoubleCheck.provider(new DerivedFactory(handleResolver, 1)), 9);
        this.sourceFactory2 = new modules.LocaleModuleFactory(localeProvider, 0);
        this.providerHolder = new DelegateFactory();
        this.serviceFactory2 = new app.checkout.ServiceFactory(sourceFactory2, providerHolder, 0);
        this.configureResult = new config.ConfigFactory(stateResolver, handleResolver, 4);
        // Three bindings over the same module and tag, told apart by index 0, 1 and 2, feed
        // holderFactory.
        content.ContentModuleFactory paramResolverX1 = new content.ContentModuleFactory(lambdaParams, resolverB, 0);
        content.ContentModuleFactory paramResolverX2 = new content.ContentModuleFactory(lambdaParams, resolverB, 1);
        content.ContentModuleFactory paramResolverX3 = new content.ContentModuleFactory(lambdaParams, resolverB, 2);
        this.holderFactory = new holders.HolderFactory(paramResolverX1, paramResolverX2, paramResolverX3, uiStateCopy, uiStateCopy2, 1);
        this.resolverX1_1 = content.ContentFactoryImpl.create(new content.ContentFactory(uiStateCopy2));
        Provider providerB = DoubleCheck.provider(Factories.cardSubmit);
        this.providerX2 = content.CardSubmitFactory.create(new cards.CardSubmitUseCase(dependencyFactory, uiStateCopy2, providerB, 17));
        this.resolverX3 = content.InlineContentFactory.create(new content.InlineContentLambda(appHolder, dependencyFactory, uiStateCopy2, appWrapper));
        this.resolverX3_1 = content.ImageDownloaderFactory.create(new parcel.ImageDownloader(uiStateCopy, dependencyFactory, uiStateCopy2, 17));
        TripleFactory providerC = new TripleFactory(sourceProvider, serviceFactory, sourceFactory, 3);
        InstanceFactory resolverX4 = content.SecondaryInlineContentFactory.create(new content.InlineContentLambda(appHolder, dependencyFactory, new app.paymentsheet.coroutines.FlowFactory(providerC, registryB, registryC, 1), uiStateCopy2));
        // Gathers holderFactory and the five content factories built above into one switching
        // factory.
        this.lambdaHolder = new content.ContentSwitchingFactory(holderFactory, resolverX1_1, providerX2, resolverX3, resolverX3_1, resolverX4, 0);
        this.paymentDependencies = app.paymentlauncher.PaymentDependencyProvider.of(new app.di3.ProviderPair(sharedFactory, resolverA));
        Provider updaterRef = DoubleCheck.provider(Factories.updater);
        this.providerX5 = new content.ContentStateFactory(lambdaParams, lambdaHolder, paymentDependencies, updaterRef, registryA, 0);
        Provider resolverX6 = DoubleCheck.provider(new appcontext.ContextFactory(appHolder, 1));
        // The second ComponentProvider, with index 1, also holds this before construction ends.
        this.resolverX6_1 = new app.paymentsheet.coroutines.FlowFactory(resolverX6, providerRef3, new ComponentProvider(this, 1), 8);
        this.providerX7 = new appcontext.ContextFactory(appResolver, 25);
        // One LifecycleHolder is shared by dependencyFactory2 and serviceProvider, so both see the
        // same object.
        handles.LifecycleHolder lifecycle = new handles.LifecycleHolder();
        this.dependencyFactory2 = new app.checkout.DependencyFactory((Provider) uiStateCopy,
                providerX7,
                (Provider) sourceFactory,
                new app.paymentsheet.coroutines.FlowFactory(uiState, paymentFlow, providerRef2, 22),
                (Provider) registryB,
                (Provider) resolverA,
                new registry.IndexedFactory(appResolver, 7),
                lifecycle);
        this.serviceProvider = new app.checkout.ServiceProvider(uiStateCopy, registryB, resolverA, lifecycle, 3);
        // value is not used
        int setFactoryField = SetFactory.e_3;
        // The four adds match the capacity of 4. With no collection contributions, the
        // SetFactory's set holds exactly the values of providerX5, resolverX6_1,
        // dependencyFactory2 and serviceProvider.
        List individualProviders = new ArrayList<>(4);
        List collectionProviders = Collections.EMPTY_LIST;
        individualProviders.add(providerX5);
        individualProviders.add(resolverX6_1);
        individualProviders.add(dependencyFactory2);
        individualProviders.add(serviceProvider);
        app.paymentsheet.coroutines.ScopeFactory providerX8 = new app.paymentsheet.coroutines.ScopeFactory(new SetFactory(individualProviders, collectionProviders), 3);
        handles.ResolverFactory resolverX9 = new handles.ResolverFactory(providerX8,
                handleResolver,
                uiStateCopy,
                sourceFactory,
                serviceFactory,
                new handles.WrappingFactory(new config.ConfigFactory(appHolder, sourceFactory, 0), 0));
        this.providerRef4 = DoubleCheck.provider(new PairFactory(resolverX9, accountRef, 0));
        MultiFactory providerXX = new MultiFactory(sourceFactory2, stateResolver, configureResult, providerRef4, component, providerHolder, 1);
        app.checkout.DependencyFactory dependencyFactory3 = new app.checkout.DependencyFactory(resolverE,
                switchingProvider,
                component,
                serviceFactory2,
                providerXX,
                providerHolder,
                handleRef,
                sourceFactory2);
        // dependencyFactory3, serviceProvider2, compositeFactory and serviceProvider3 form a
        // chain, and each of them also depends on providerHolder.
        app.checkout.ServiceProvider serviceProvider2 = new app.checkout.ServiceProvider(resolverE, fieldMapper, dependencyFactory3, providerXX);
        services.CompositeFactory compositeFactory = new services.CompositeFactory(stateResolver,
                serviceHolder,
                component,
                handleRef,
                serviceProvider2,
                fieldMapper,
                providerHolder,
                sourceFactory2,
                sourceFactory);
        app.checkout.ServiceProvider serviceProvider3 = new app.checkout.ServiceProvider(handleRef, compositeFactory, providerXX, dependencyFactory3, 0);
        // Closes the cycle by setting providerHolder's delegate to a cached TripleFactory over
        // serviceProvider3, which depends on providerHolder itself. Dagger allows setDelegate only
        // once.
        DelegateFactory.setDelegate(providerHolder, DoubleCheck.provider(new TripleFactory(accountRef, serviceProvider3, handleRef, 2)));
        this.providerRef5 = DoubleCheck.provider(new DerivedFactory(appHolder, 2));
        this.providerRef6 = DoubleCheck.provider(new DerivedFactory(handleResolver, 0));
        this.providerRef7 = DoubleCheck.provider(new UiStateCopy(serviceFactory, sourceFactory, 27));
        // Cached scope from the core module, used only by the sheet factory.
        Provider providerX10 = DoubleCheck.provider(new app.paymentsheet.coroutines.ScopeFactory(applicationResolver, 1));
        this.providerRef8 = DoubleCheck.provider(
                new sheets.SheetFactory(appResolver, scopeBlock, registryB, registryC, dependencyFactory, providerRef7, sourceFactory, providerX10, uiStateCopy, 1));
        // Cached MultiFactory over the UI state, flows, locale, services and shared reference.
        this.providerRef9 = DoubleCheck.provider(new MultiFactory(uiState, paymentFlow, uiStateCopy, sourceFactory, serviceFactory,
                providerRef2, 10));
    }
}
