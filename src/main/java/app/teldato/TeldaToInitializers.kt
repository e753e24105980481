/*
 * Supplies one Function1 object whose behaviour is fixed by the integer it was built with: invoke
 * casts its single argument to the type that case expects and returns a value derived from it, or
 * Unit. Cases 0 and 22 act as view-model initializers: they read arguments from the saved state in
 * CreationExtras, wire a repository, analytics tracker, duration provider and router into a flow,
 * and construct a view model. TeldaToViewModel.FACTORY uses case 0. Most other cases are short
 * accessors, predicates and property setters. A receiver of the wrong type makes the cast throw,
 * so each caller must pass the type its case expects.
 */
package app.teldato

import app.captcha.MetadataTag

import app.challenge.ChallengeState
import app.challenge.ChallengeStateActive
import app.challenge.ChallengeStateIdle
import app.challenge.ChallengeStateLoading

import app.serializers.AccountLabelInfo

import app.pane.Pane

import app.repository.ChallengeRepository

import app.flow.ChallengeRepositoryFlowBuilder
import app.flow.DefaultMenuController as InstanceFactory

import app.compose.lambdas.ChallengeMode

import com.google.firebase.messaging.t

import com.unity3d.ads.core.domain.capability.a_2

import android.app.Application

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

import java.io.File

import app.sheet.PaymentSheetState
import app.sheet.ChallengeToken

import app.results.ChallengeResultWrapper

import app.locale.LocaleProvider
import app.locale.SourceFactory

import app.paymentsheet.coroutines.AnalyticsTracker

import app.routing.RequestRouter

import ej.i_2

import app.effects.NavigationEffectBlock
import app.actions.ConfigurableAction

import app.analytics.DurationProvider
import app.inject.ProviderFactory
import app.logging.Loggers
import app.errors.MissingArgumentException
import app.text.TextParser
import app.values.ValueWrapper
import app.display.LabeledValue
import app.state.ScreenState
import app.forms.FormEntry

import app.teldato.warmer.TeldaToWarmerArgs
import app.teldato.warmer.TeldaToWarmerViewModel
import app.teldato.warmer.WarmerArgsProvider

// Several merged lambdas; caseIndex selects the one that runs.
class TeldaToInitializers(val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        // Any index outside 0..28, negative ones included, falls through to the map check in the
        // else branch.
        val flag = when (caseIndex) {
            0 -> {
                val extras = receiver as CreationExtras
                // Throws when the saved state has no entry under this key, so the args must be
                // stored there before the view model is created.
                val param = extras.createSavedStateHandle().get<TeldaToArgs>("passive_challenge_args")
                    ?: throw MissingArgumentException("No args found")
                // Indexing CreationExtras yields null when the application key is absent, and the
                // non-null cast then throws.
                val applicationFactoryT = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                val argsSupplier = a_2(param, 21)
                // Converting to a set drops duplicate product-usage entries before they reach the
                // tracker.
                val productUsage = param.productUsage.toSet()
                val captchaParams = param.passiveCaptchaParams
                val localeProvider = LocaleProvider()
                val durationProviderProvider = ProviderFactory.create(TeldaToModule.durationProviderFactory)
                val instanceFactory = InstanceFactory()
                val repository = ChallengeRepository(Loggers.defaultLogger, SourceFactory.create(localeProvider))
                val tracker = AnalyticsTracker(applicationFactoryT, argsSupplier, productUsage)
                val durationProvider = durationProviderProvider.get() as DurationProvider
                // The router gets its own repository and tracker, built from the same locale
                // provider, args supplier and usage set, rather than the instances passed to t
                // below.
                val router = RequestRouter(
                    ChallengeRepository(Loggers.defaultLogger, SourceFactory.create(localeProvider)),
                    AnalyticsTracker(applicationFactoryT, argsSupplier, productUsage)
                )

                // The flow is built from the instance factory plus the result of t over the four
                // collaborators; the view model receives that flow together with the captcha
                // params.
                val flowFactory = ChallengeRepositoryFlowBuilder.build(
                    instanceFactory,
                    t(repository, tracker, durationProvider, router)
                )
                TeldaToViewModel(captchaParams, flowFactory)
            }

            1 -> {
                receiver as OnBackPressedCallback
                Unit
            }

            2 -> {
                ValueWrapper.wrap(TextParser.parse(receiver as String))
            }

            3 -> {
                (receiver as i_2).c = true
                Unit
            }

            4 -> {
                (receiver as LabeledValue).value.toString()
            }

            5 -> {
                ResourceFileSystem.c(receiver as ZipEntry)
            }

            6 -> {
                ZipFilesKt.a(receiver as ZipEntry)
            }

            7 -> {
                (receiver as AccountLabelInfo).label
            }

            8 -> {
                (receiver as AccountLabelInfo).label
            }

            9 -> {
                (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }

            10 -> {
                (receiver as Pane?)?.items ?: emptyList<Any?>()
            }

            11 -> {
                (receiver as ChallengeToken?)?.isEnabled() ?: false
            }

            12 -> {
                (receiver as PaymentSheetState?)?.result
            }

            13 -> {
                (receiver as PaymentSheetState?)?.config?.value
            }

            14 -> {
                (receiver as PaymentSheetState?)?.config?.value
            }

            15 -> {
                (receiver as ChallengeResultWrapper?)?.holder?.result
            }

            16 -> {
                // Idle and loading states always pass. An active state passes unless its action is
                // a NavigationEffectBlock or a ConfigurableAction whose mode is DISABLED. For
                // example, an active state holding a ConfigurableAction in any other mode yields
                // true.
                when (val request = receiver as ChallengeState) {
                    is ChallengeStateIdle, is ChallengeStateLoading -> true
                    is ChallengeStateActive -> {
                        val action = request.action
                        action !is NavigationEffectBlock &&
                            (action !is ConfigurableAction || action.mode != ChallengeMode.DISABLED)
                    }
                }
            }

            17 -> {
                receiver as MetadataTag
                Unit
            }

            18 -> {
                (receiver as PaymentSheetState?)?.result
            }

            19 -> {
                (receiver as PaymentSheetState?)?.isProcessing == true
            }

            20 -> {
                (receiver as File).isFile()
            }

            21 -> {
                (receiver as File).length()
            }

            // Same wiring as case 0, but it reads warmer args under their own key and builds the
            // args supplier with WarmerArgsProvider, producing a TeldaToWarmerViewModel.
            22 -> {
                val extras = receiver as CreationExtras
                val param = extras.createSavedStateHandle().get<TeldaToWarmerArgs>("passive_challenge_warmer_args")
                    ?: throw MissingArgumentException("No args found")
                val applicationFactoryT = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                val argsSupplier = WarmerArgsProvider(param, 1)
                val productUsage = param.productUsage.toSet()
                val captchaParams = param.passiveCaptchaParams
                val localeProvider = LocaleProvider()
                val durationProviderProvider = ProviderFactory.create(TeldaToModule.durationProviderFactory)
                val instanceFactory = InstanceFactory()
                val repository = ChallengeRepository(Loggers.defaultLogger, SourceFactory.create(localeProvider))
                val tracker = AnalyticsTracker(applicationFactoryT, argsSupplier, productUsage)
                val durationProvider = durationProviderProvider.get() as DurationProvider
                val router = RequestRouter(
                    ChallengeRepository(Loggers.defaultLogger, SourceFactory.create(localeProvider)),
                    AnalyticsTracker(applicationFactoryT, argsSupplier, productUsage)
                )

                val flowFactory = ChallengeRepositoryFlowBuilder.build(
                    instanceFactory,
                    t(repository, tracker, durationProvider, router)
                )
                TeldaToWarmerViewModel(captchaParams, flowFactory)
            }

            23 -> {
                (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }

            24 -> {
                receiver as String
                Unit
            }

            25 -> {
                ScreenState.copyDefault(receiver as ScreenState, null, null, null, 3)
            }

            26 -> {
                (receiver as SemanticsPropertyReceiver).testTag = "CircularProgressIndicator"
                Unit
            }

            27 -> {
                val _builder = receiver as NavArgumentBuilder
                // Route arguments declared through this builder are parsed as strings.
                _builder.type = NavType.StringType
                Unit
            }

            28 -> {
                (receiver as List<Pair<Any?, Any?>>).toMap()
            }

            else -> {
                // Every value must be a FormEntry, otherwise the cast inside the loop throws; an
                // empty map has no entries to check and is returned unchanged.
                receiver as Map<*, *>
                if (receiver.isEmpty()) {
                    receiver
                } else {
                    // The map is returned only when every entry is complete.
                    val entryIterator = receiver.entries.iterator()
                    while (entryIterator.hasNext()) {
                        if (!(entryIterator.next().value as FormEntry).isComplete) {
                            // Returns from invoke directly, so the result is null instead of the
                            // map.
                            return null
                        }
                    }

                    receiver
                }
            }
        }
        // flag holds whatever the selected case evaluated to, which is Unit for cases that only
        // cast or set a property.
        return flag
    }
}
