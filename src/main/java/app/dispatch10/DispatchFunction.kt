/*
 * Runs one of 30 small, unrelated conversions on a single untyped argument, chosen by the variant
 * fixed at construction. Each branch casts the input to the type it expects, so an input of the
 * wrong type for a variant throws ClassCastException. The branches do different kinds of work.
 * Some query text-processing activities or build a view model from creation extras. Others
 * configure JSON builders or semantics receivers, or turn card brand and expiry input into
 * analytics key/value pairs. Branches that only configure their receiver return Unit.
 */
package app.dispatch10

import Ac.FieldsState
import Ac.FlowBuilders
import text.TextFormatter
import Ba.CardBrand
import E8.ResponseParser
import Ea.RequestFactory
import I8.LocaleProvider
import I8.SourceFactory
import I9.ResultHolder
import kotlin.text.MatchResult
import Ki.StringParsing
import Ki.StringUtils
import java.lang.IllegalStateException
import M8.NetworkEngine
import O8.ResolvableStrings
import Q8.DurationProvider
import kotlinx.coroutines.flow.Flow
import dagger.internal.InstanceFactory
import Y3.RequestExecutor
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import b9.ApplicationComponents
import ch.CollectionFactory
import ch.CollectionUtils
import com.stripe.android.attestation.AttestationActivity
import kotlinx.serialization.json.JsonBuilder
import expo.modules.kotlin.jni.JavaScriptTypedArray
import g9.StateModel
import h8.AttestationArgs
import h8.AttestationConfig
import h8.AttestationViewModel
import hc.FieldArrayBuilder
import hc.FieldListWrapper
import hf.ErrorDescriptor
import jb.RequestRouter
import app.pincode.AnalyticsParams
import app.pincode.FormField
import app.pincode.IconSpec
import app.pincode.StringNormalizer
import app.pincode.ValidationOutcome
import vc.OptionalResult

class DispatchFunction(
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // One shared empty list, used by the empty-fields case of variant 9 and as the argument
        // list of variant 15.
        val emptyList = emptyList<Nothing>()
        return when (variant) {
            0 -> {
                val context = input as Context
                // Asks the package manager for activities that accept a plain-text PROCESS_TEXT
                // intent, with no extra query flags.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                val result = ArrayList<ResolveInfo>(list.size)
                for (index in 0 until list.size) {
                    val info = list[index]
                    // Activities of other apps are only offered when they can be launched from here
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A null permission means the activity needs none, so it is kept.
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }
            1 -> (input as ResultHolder).result
            2 -> {
                (input as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            3 -> StateModel.copyWithDefaults(input as StateModel, null, null, null, null, null, 31)
            4 -> StateModel.copyWithDefaults(input as StateModel, null, null, null, null, null, 59)
            5 -> (input as ErrorDescriptor).toString()
            6 -> input as JavaScriptTypedArray
            7 -> {
                val extras = input as CreationExtras
                AttestationActivity.m
                // If the saved state has no arguments, creation stops with IllegalStateException.
                val args = extras.createSavedStateHandle().get<AttestationArgs>("attestation_args")
                    ?: throw IllegalStateException("No args received for AttestationActivity")
                // The Application comes from the creation extras, so this variant only works with
                // extras supplied by an Android view-model factory.
                val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                val argsSupplier = com.unity3d.ads.core.domain.capability.a_2(args, 10)
                val items = CollectionUtils.toSet(args.items)
                val sourceFactory = SourceFactory()
                val provider = InstanceFactory.create(AttestationConfig.INSTANCE)
                AttestationViewModel.Companion
                val components = ApplicationComponents.create(application)
                val locale = LocaleProvider.create(sourceFactory)
                val executorLocale = LocaleProvider.create(sourceFactory)
                val parser = ResponseParser.DEFAULT
                // The executor and the router each get their own locale provider, network engine
                // and request factory. They share the parser, source factory, application,
                // argument supplier and item set.
                val executorEngine = NetworkEngine(parser, executorLocale)
                val executorRequests = RequestFactory(application, argsSupplier, items)
                // The provider wraps a fixed config instance, and get() is cast to
                // DurationProvider for the executor.
                val durationProvider = provider.get() as DurationProvider
                val executor = RequestExecutor(executorEngine, executorRequests, durationProvider)
                val routerLocale = LocaleProvider.create(sourceFactory)
                val routerEngine = NetworkEngine(parser, routerLocale)
                val routerRequests = RequestFactory(application, argsSupplier, items)
                val router = RequestRouter(routerEngine, routerRequests)
                AttestationViewModel(components, locale, executor, router)
            }
            8 -> {
                input as String
                Unit
            }
            9 -> {
                val fields = input as List<*>
                // Collects one value flow per form field, in field order. Elements that are not
                // FormField fail the cast during iteration.
                val flows = ArrayList<Flow<Any?>>(CollectionFactory.collectionSizeOrDefault(fields, 10))
                for (field in fields as Iterable<FormField>) {
                    flows.add(field.controller().valueFlow())
                }
                // With no fields, the combined flow is a state holding an empty list. Otherwise
                // all field flows are combined through FieldArrayBuilder.
                val combined: Flow<Any?> = if (flows.isEmpty()) {
                    FlowBuilders.stateOf(
                        CollectionUtils.toList(emptyList),
                    )
                } else {
                    FieldArrayBuilder((CollectionUtils.toList(flows) as Collection<Flow<Any?>>).toTypedArray(), 0)
                }
                FieldsState(combined, FieldListWrapper(flows, 0))
            }
            10 -> {
                val brand = input as CardBrand
                // Always reports the brand's code, including for CardBrand.Unknown. Variant 11
                // differs here.
                Pair(AnalyticsParams.CARD_BRAND, OptionalResult(brand.code, true))
            }
            11 -> {
                val brand = input as CardBrand
                // Unknown is reported as a null code, unlike variant 10.
                val code = if (brand != CardBrand.Unknown) brand.code else null
                Pair(AnalyticsParams.BRAND, OptionalResult(code, true))
            }
            12 -> {
                val result = input as OptionalResult
                // Stays -1 when the value is null or does not normalize to exactly four digits.
                var month = -1
                val value = result.value
                if (value != null) {
                    val digits = StringNormalizer.normalize(value)
                    if (digits.length == 4) {
                        // The first two digits are read as the month. For example, normalized
                        // "0527" gives month 5.
                        val parsed = StringParsing.toIntOrNull(StringUtils.take(2, digits))
                            ?: throw IllegalArgumentException("Required value was null.")
                        month = parsed
                    }
                }
                Pair(
                    AnalyticsParams.EXPIRY_MONTH,
                    OptionalResult.withValue(StringUtils.padStart(2, month.toString()), result),
                )
            }
            13 -> {
                val result = input as OptionalResult
                var year = -1
                val value = result.value
                if (value != null) {
                    val digits = StringNormalizer.normalize(value)
                    if (digits.length == 4) {
                        // The last two digits become a year in the 2000s. For example, "0527"
                        // gives 27 + 2000 = 2027, while bad input leaves "-1".
                        val parsed = StringParsing.toIntOrNull(StringUtils.takeLast(2, digits))
                            ?: throw IllegalArgumentException("Required value was null.")
                        year = parsed + 2000
                    }
                }
                Pair(AnalyticsParams.EXPIRY_YEAR, OptionalResult.withValue(year.toString(), result))
            }
            14 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver[SemanticsProperties.Heading] = Unit
                Unit
            }
            15 -> {
                val brand = input as CardBrand
                // AmericanExpress selects one string resource and every other brand selects the
                // other, with no format arguments.
                ResolvableStrings.fromResource(
                    if (brand == CardBrand.AmericanExpress) 2131952346 else 2131952349,
                    arrayOf<Any?>(),
                    emptyList,
                )
            }
            16 -> ResolvableStrings.fromText(TextFormatter.format(input as String))
            17 -> (input as ValidationOutcome).isValid()
            18 -> {
                val brand = input as CardBrand
                IconSpec(brand.icon, false, null, 10)
            }
            19 -> (input as ValidationOutcome).isValid()
            20 -> ResolvableStrings.fromText(TextFormatter.format(input as String))
            21 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            22 -> {
                val match = input as MatchResult
                val group = (match as MatchResult).value
                (StringUtils.first(group).code - 55).toString()
            }
            23 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                // Unlike variant 21, this also sets a "#class" discriminator and writes properties
                // that hold their default values.
                builder.classDiscriminator = "#class"
                builder.encodeDefaults = true
                Unit
            }
            24 -> {
                input as SemanticsPropertyReceiver
                Unit
            }
            25 -> (input as Boolean).toString()
            26 -> (input as Boolean).toString()
            27 -> {
                input as SemanticsPropertyReceiver
                Unit
            }
            28 -> (input as ErrorDescriptor).toString()
            else -> {
                // Every variant above 28 lands here. A null input is accepted and logs nothing.
                val error = input as Exception?
                if (error != null) {
                    Log.e("expo-updates", "UpdatesLogReader: error in purgeLogEntries", error)
                }
                Unit
            }
        }
    }
}
