/*
 * A Dagger factory that builds one of several app objects, chosen by the caseId fixed at
 * construction, from the same four injected providers. Each call to get resolves the providers it
 * needs and constructs a new instance, so this class keeps nothing between calls. Every resolved
 * value is cast to the type its constructor slot expects; a provider bound to a different type
 * fails with a ClassCastException when get runs.
 */
package app.injection

import Ea.LinkActivityContractHelper
import Ea.PaymentDelegate
import Ib.ConfigRef
import M8.NetworkEngine
import kotlinx.coroutines.CoroutineScope
import P9.ConfigHolderRef
import P9.HandleRef
import P9.LinkApiClient
import P9.StateFactory
import P9.StateHolder
import Xa.PaneViewModel
import Xa.UiStateCopy
import Z8.ElementsSessionContext
import Z8.PaymentConfig
import app.compose.lambdas.LinkLauncher
import app.compose.lambdas.RouterState
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import ba.LinkStore
import com.stripe.android.link.LinkActivityContract
import e9.ProcessingHandler
import e9.ProcessingState
import ga.AnalyticsComponentFactory
import kotlin.coroutines.CoroutineContext
import jb.ErrorReporter
import k8.NetworkClient
import app.repository2.ApiSource
import app.repository2.PaymentRepository
import wc.ImageLoader
import z8.ResultHandler
import z8.ScreenViewModel
import z8.SessionRepository

// Builds the dependency selected by caseId from the four injected providers.
class SwitchingProvider(
    @JvmField val firstProvider: dagger.internal.Provider<*>,
    @JvmField val secondProvider: dagger.internal.Provider<*>,
    @JvmField val thirdProvider: dagger.internal.Provider<*>,
    @JvmField val fourthProvider: dagger.internal.Provider<*>,
    @JvmField val caseId: Int
) : dagger.internal.Factory<Any> {

    /**
     * Only 0 through 8 pick a named branch; any other caseId, including negatives, falls through
     * to the ScreenViewModel branch.
     */
    override fun get(): Any = when (caseId) {
        0 -> {
            // secondProvider is passed as the provider itself rather than its value, so
            // PaymentCoordinator decides when or whether to resolve it; the other three are
            // resolved now.
            PaymentCoordinator(
                firstProvider.get() as PaymentDelegate,
                secondProvider,
                thirdProvider.get() as CoroutineScope,
                fourthProvider.get() as CoroutineContext
            )
        }

        1 -> {
            // fourthProvider is handed over unresolved, leaving its resolution to PaneViewModel.
            PaneViewModel(
                firstProvider.get() as ConfigRef,
                secondProvider.get() as SavedStateHandle,
                thirdProvider.get() as UiStateCopy,
                fourthProvider
            )
        }

        // In this case the String comes from the second provider and the LinkActivityContract from
        // the third.
        2 -> LinkLauncher(
            firstProvider.get() as AnalyticsComponentFactory,
            secondProvider.get() as String,
            thirdProvider.get() as LinkActivityContract,
            fourthProvider.get() as LinkStore
        )

        3 -> {
            // StateHolder comes from the second provider here, but from the third in case 4.
            ProcessingHandler(
                firstProvider.get() as LinkApiClient,
                secondProvider.get() as StateHolder,
                thirdProvider.get() as ConfigHolderRef,
                fourthProvider.get() as ElementsSessionContext
            )
        }

        4 -> ProcessingState(
            firstProvider.get() as HandleRef,
            secondProvider.get() as StateFactory,
            thirdProvider.get() as StateHolder,
            fourthProvider.get() as PaymentConfig
        )

        5 -> {
            // The Set is cast without a checked element type, so a wrongly typed element only
            // fails when it is read.
            NetworkClient(
                firstProvider.get() as Context,
                secondProvider.get() as Set<*>,
                thirdProvider.get() as LinkActivityContractHelper,
                fourthProvider.get() as NetworkEngine
            )
        }

        // Context is the fourth argument here, while case 5 takes it first.
        6 -> PaymentRepository(
            firstProvider.get() as ApiSource,
            secondProvider.get() as ImageLoader,
            thirdProvider.get() as ErrorReporter,
            fourthProvider.get() as Context
        )

        7 -> {
            // Unlike case 2, the contract is bound to the second provider and the String to the
            // third; the call below puts them back into LinkLauncher's factory, string, contract,
            // store order.
            val analyticsComponentFactory = firstProvider.get() as AnalyticsComponentFactory
            val linkActivityContract = secondProvider.get() as LinkActivityContract
            val identifier = thirdProvider.get() as String
            val linkStore = fourthProvider.get() as LinkStore
            LinkLauncher(analyticsComponentFactory, identifier, linkActivityContract, linkStore)
        }

        8 -> {
            // Wiring matches case 7 exactly, so the same provider bindings apply.
            val analyticsComponentFactory = firstProvider.get() as AnalyticsComponentFactory
            val linkActivityContract = secondProvider.get() as LinkActivityContract
            val identifier = thirdProvider.get() as String
            val linkStore = fourthProvider.get() as LinkStore
            LinkLauncher(analyticsComponentFactory, identifier, linkActivityContract, linkStore)
        }

        else -> ScreenViewModel(
            firstProvider.get() as SessionRepository,
            secondProvider.get() as RouterState,
            thirdProvider.get() as SavedStateHandle,
            fourthProvider.get() as ResultHandler
        )
    }
}
