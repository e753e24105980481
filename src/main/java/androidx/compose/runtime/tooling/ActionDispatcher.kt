/*
 * Runs one of many unrelated actions, picked by an integer id, using two untyped operands that
 * each branch casts to the types it needs. The work happens only when the object is invoked as a
 * zero-argument function. Some branches return a computed value, such as a composition stack
 * trace, a decoded bitmap, a serial descriptor, a name-to-index map or a Boolean from a reflection
 * check. Others return Unit after a side effect such as navigation, a callback or starting an
 * activity. The secondary constructor fixes the id to the window-area check, and the companion's
 * logged activity starter serves the branch that opens a web page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package androidx.compose.runtime.tooling

import analytics.PaymentAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.intl.Locale
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import app.bridge2.NativeBridge
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.jvm.functions.Function0
import com.google.android.gms.internal.measurement.K1
import com.safedk.android.utils.Logger
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.yandex.mobile.ads.common.AdRequestError
import app.payment.DispatchingComposable
import confirmation.CvcRecollectionHandler as ConfirmationHandler
import coroutines.CoroutineDispatchers
import kotlinx.serialization.descriptors.SerialKind.ENUM
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind.OBJECT
import kotlinx.coroutines.Dispatchers
import reporting.ErrorEvent
import errors.ErrorParams
import events.ResultEvent
import exceptions.WrappedException
import exceptions.WrappedException.Companion as WrappedExceptionFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.dispatch8.ListItemWrapper
import items.PlaceholderItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import launcher.ContextLauncher
import app.menuitem.MenuItem2
import modal.InfoModalController
import network.AnalyticsRequestFactory
import network.NetworkCall
import kotlin.Pair
import pairs.StringPairHolder
import kotlinx.coroutines.Dispatchers.IO
import screens.ActiveScreen
import payment.selection.AccountState as AccountSource
import payment.selection.SavedSelection as PaymentEvent
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.SerializationException
import app.repository2.ActivityLauncherRequest
import sheet.Orientation
import app.repository2.PaymentSheetHandler
import sheet.SelectionViewModel
import app.repository2.WalletButtonsPlacement as SheetType
import state.SheetState
import suppliers.ContextSupplier
import sync.SyncOptions
import app.paymentsheet.coroutines.AnalyticsTracker
import yads.aa6
import yads.ae1
import yads.ba6
import yads.c84
import yads.ca6
import yads.cd1
import yads.da6
import yads.ec0
import yads.eq
import yads.g86
import yads.kz3
import yads.s9_2
import yads.u86
import yads.w52
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.LinkedHashMap

/**
 * Runs one of several small actions, chosen by [actionId], on [secondary] and [primary].
 */
class ActionDispatcher(
    val secondary: Any?,
    val primary: Any?,
    val actionId: Int,
) : Function0<Any?> {

    /**
     * Fixes the action to 2 and swaps the argument order, so the provider becomes secondary and
     * the first argument becomes primary, which is what branch 2 expects.
     */
    constructor(primary: Any?, secondary: SafeWindowAreaComponentProvider?) : this(
        secondary,
        primary,
        2
    )

    /**
     * Each branch casts its operands without checking them, so a wrong type throws
     * ClassCastException. Any id outside 0 to 28, negative ones included, falls into the last
     * branch.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // Locates primary in the error composer's slot table and returns a stack trace for
                // that place. If it is not found, the trace has no frames.
                val composer = (secondary as CompositionErrorContextImpl).errorComposer
                val slotTable = composer.composerSlotTable
                // The finally block closes this reader even when the search throws. A separate
                // reader is opened later to build the trace.
                val reader = slotTable.openReader()
                var location: ObjectLocation? = null
                try {
                    // Finds the group key or slot that holds primary, directly or inside a RememberObserverHolder.
                    var group = 0
                    // Groups are scanned in index order and the first match wins. A group's object
                    // key is checked before its slots, and a key match has no slot index.
                    search@ while (group < slotTable.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val groupKey = reader.groupObjectKey(group)
                            // Matching uses identity, so an equal but distinct object does not
                            // match. A RememberObserverHolder matches when the object it wraps is
                            // primary.
                            if (groupKey === primary || (groupKey as? RememberObserverHolder)?.wrapped === primary) {
                                location = ObjectLocation(group, null)
                                break
                            }
                        }
                        val groups = slotTable.groups
                        // This is the index in the shared slots array where this group's slots
                        // begin.
                        val slotStart = slotAnchorOf(groups, group)
                        val next = group + 1
                        // Groups take 5 ints each. A group's slot count is the slot start stored
                        // in the next group's record minus this group's start. For example, start
                        // 10 and next start 14 give 4 slots. Past the last group, the slot count is used as
                        // the end.
                        val slotCount = (if (next < reader.size) groups[next * 5 + 4] else slotTable.slotsSize) - slotStart
                        for (slot in 0 until slotCount) {
                            val slotValue = reader.groupGet(group, slot)
                            if (slotValue === primary || (slotValue as? RememberObserverHolder)?.wrapped === primary) {
                                location = ObjectLocation(group, slot)
                                // The labeled break leaves both loops at once. A plain break would
                                // end only the slot loop and the scan would go on to the next
                                // group.
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                // A second reader is opened only when a location was found. The result puts the
                // composer's parent frames before the frames traced for the found group and slot.
                val frames = if (location != null) {
                    val locationReader = slotTable.openReader()
                    val trace = try {
                        locationReader.traceForGroup(location.group, location.dataOffset)
                    } finally {
                        locationReader.close()
                    }
                    composer.parentStackTrace() + trace
                } else {
                    emptyList()
                }
                ComposeStackTrace(frames)
            }

            // Pops the dialog back stack up to the entry given as primary, with false passed as
            // the saved-state flag.
            1 -> {
                (secondary as DialogNavigator).popBackStack(primary as NavBackStackEntry, false)
                Unit
            }

            2 -> {
                val provider = secondary as SafeWindowAreaComponentProvider
                // getMethod finds only public methods, inherited ones included. It throws
                // NoSuchMethodException when none has this name, so a missing method is never
                // reported as false. primary must not be null.
                val method = primary!!::class.java.getMethod("getWindowAreaComponent")
                // True only when the method is public and ReflectionUtils.doesReturn accepts it against the
                // class loaded through the provider's loader.
                Modifier.isPublic(method.modifiers) && (with(ReflectionUtils) { method.doesReturn(
                    provider.providerLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
                ) })
            }

            // Wraps the two strings in a pair, with secondary first and primary second.
            3 -> StringPairHolder(Pair(secondary as String, primary as String))

            4 -> AndroidAttribution.a(secondary as AndroidAttribution, primary as Context)
            5 -> {
                val context1 = secondary as Context
                val uri1 = primary as Uri
                val resolver = context1.contentResolver
                // ImageDecoder exists only from API 28, so older devices decode through
                // MediaStore. Both paths read the same content URI through the context's resolver.
                if (Build.VERSION.SDK_INT < 28) {
                    MediaStore.Images.Media.getBitmap(resolver, uri1)
                } else {
                    val source = ImageDecoder.createSource(resolver, uri1)
                    ImageDecoder.decodeBitmap(source)
                }
            }

            6 -> {
                val nativeBridge = secondary as NativeBridge
                (nativeBridge.delegate as LinkedHashMap<Class<*>, *>).remove(primary as Class<*>)
                Unit
            }

            7 -> {
                val serializer = secondary as EnumSerializer<*>
                val serialName = primary as String
                // A descriptor already held by the serializer is returned as it is. Otherwise a
                // new enum descriptor is built with one element per enum value.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.givenDescriptor as EnumDescriptor?
                if (descriptor == null) {
                    val values = serializer.enumValues
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        // Elements are added in the order of the values array, each named after
                        // its constant and marked as not optional. For example, constants A and B
                        // give two elements, A at index 0 and B at index 1.
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }

            8 -> {
                val serialName = secondary as String
                val serializer = primary as menus.MenuController
                // Builds an object-kind descriptor with no type-parameter descriptors. Its builder
                // lambda comes from a helper that is given the controller and the value 8.
                buildSerialDescriptor(
                    serialName,
                    OBJECT,
                    *emptyArray<SerialDescriptor>(),
                    builder = com.facebook.react.fabric.mounting.a_2(serializer, 8) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit
                )
            }

            9 -> {
                val descriptor = secondary as SerialDescriptor
                val json = primary as Json
                // Maps each alternative JSON name to the index of the element that declares it,
                // filled in element order.
                val namesMap: MutableMap<String, Int> = LinkedHashMap()
                val configuration = json.configuration
                descriptor.namingStrategy(json)
                val elementCount = descriptor.elementsCount
                for (index in 0 until elementCount) {
                    val annotations = descriptor.getElementAnnotations(index) as Iterable<*>
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // singleOrNull gives null both when an element has no JsonNames annotation and
                    // when it has more than one, so such elements add no names.
                    val jsonNames = jsonNamesList.singleOrNull() as JsonNames?
                    val names = jsonNames?.names
                    if (names != null) {
                        for (name in names) {
                            val kindName = if (descriptor.kind == ENUM) "enum value" else "property"
                            // A name already taken throws, whether it came from an earlier element
                            // or appears twice in the same element. For example, if elements 0 and
                            // 2 both list x, the exception is thrown at element 2 and names
                            // element 2's name as clashing with element 0's.
                            if (namesMap.containsKey(name)) {
                                throw SerializationException(
                                    "The suggested name '" + name + "' for " + kindName + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + kindName + " " +
                                        descriptor.getElementName(namesMap.getValue(name)) + " in " + descriptor
                                )
                            }
                            namesMap[name] = index
                        }
                    }
                }
                // When no element declares extra names, emptyMap is returned instead of the empty
                // LinkedHashMap.
                if (namesMap.isNotEmpty()) namesMap else emptyMap()
            }

            10 -> {
                val afterpayController = secondary as InfoModalController
                val context = primary as Context

                // Language is lower-cased and country upper-cased with the root locale, so the
                // device locale's case rules cannot change the result. The two parts and an
                // underscore go to a join helper, and its result fills the format placeholder.
                val locale = Locale.current
                val lowercase =
                    locale.platformLocale.language.lowercase(java.util.Locale.ROOT)
                val country =
                    locale.platformLocale.country.uppercase(java.util.Locale.ROOT)
                // The page opens through the companion helper, which logs before it starts the
                // activity.
                startActivityLogged(
                    context,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "https://static.afterpay.com/modal/%s.html",
                                androidx.compose.material.ripple.StringJoins.m(lowercase, "_", country)
                            )
                        )
                    )
                )
                Unit
            }

            11 -> {
                (secondary as ContextLauncher).launch(primary as Context)
                Unit
            }

            12 -> {
                val syncOptions = secondary as SyncOptions
                val context2 = primary as Context
                // The map starts empty, so a disabled option or a failed lookup both return an
                // empty map.
                var handlers: Map<*, *> = emptyMap<Any?, Any?>()
                if (syncOptions.enabled) {
                    try {
                        // Reads the handler map by reflection, through the singleton's INSTANCE
                        // field and its get method. A missing field or method, or a result that is
                        // not a Map, throws an Exception and is handled by the catch block.
                        val instance = PaymentSheetNextActionHandlers::class.java
                            .getDeclaredField("INSTANCE").get(null)
                        handlers = instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
                    } catch (e: Exception) {
                        // On failure, an error event for missing authenticators is sent and the
                        // empty map is still returned.
                        val applicationContext = context2.applicationContext
                        val scheduler = Dispatchers.IO
                        K1.K(IO)
                        val networkCall = NetworkCall(CoroutineDispatchers.provider, IO)
                        val requestFactory: AnalyticsRequestFactory = AnalyticsTracker(
                            applicationContext as android.app.Application,
                            ContextSupplier(applicationContext, 6),
                            emptySet()
                        )
                        val event = ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
                        val errorCode = WrappedException.Companion
                        val exception: WrappedException? = WrappedExceptionFactory.create(e)
                        val additionalNonPiiParams: Map<String, String> = emptyMap()
                        // Error parameters are added only when create returns a wrapped exception.
                        // The extra non-PII map is empty and adds nothing.
                        networkCall.execute(
                            requestFactory.createRequest(
                                event,
                                (if (exception == null) emptyMap<String, String>() else ErrorParams.fromException(exception)) +
                                    additionalNonPiiParams
                            )
                        )
                    }
                }
                handlers
            }

            // Passes primary, which may be null, to the callback held as secondary.
            13 -> {
                (secondary as Function1<MenuItem2?, Unit>)(primary as MenuItem2?)
                Unit
            }

            14 -> {
                val viewModel = secondary as SelectionViewModel
                val tracker = primary as PaymentAnalyticsTracker
                // The current selection is tracked only when there is one, and submit runs either
                // way.
                val accountState = viewModel.selection.value as AccountSource?
                if (accountState != null) {
                    tracker.track(accountState)
                }
                viewModel.submit()
                Unit
            }

            15 -> {
                val request = secondary as ActivityLauncherRequest
                val confirmationHandler: ConfirmationHandler = request.confirmationHandler
                val paymentAnalyticsTracker = primary as PaymentAnalyticsTracker
                val selectionState = request.selectionState
                // Reads the selection flow's current value for tracking, and reads it again below
                // to choose the path.
                val accountState = (selectionState.source as StateFlow).value as AccountSource?

                if (accountState != null) {
                    paymentAnalyticsTracker.track(accountState)
                }

                // Only a saved selection can take the confirmation-handler path. Any other value,
                // null included, goes straight to proceed.
                val paymentEvent = (selectionState.source as StateFlow).value as AccountSource?
                if (paymentEvent is PaymentEvent) {
                    val googlePayMetadata = paymentEvent.paymentMethod
                    // The handler takes over only when the sheet state exists, the handler accepts
                    // its configuration and payment method, the layout is not horizontal and the
                    // current screen is not ActiveScreen.
                    val paymentSheetState = request.sheetState.value as SheetState?
                    if (paymentSheetState != null &&
                        confirmationHandler.canHandle(paymentSheetState.configuration, googlePayMetadata) &&
                        !(request.orientation() == Orientation.Horizontal ||
                            request.navigation.screens.currentScreen.invoke() is ActiveScreen)
                    ) {
                        // Returning here skips proceed, so a handled confirmation does not also
                        // advance the request.
                        confirmationHandler.handle(googlePayMetadata, PaymentSheetHandler(request, 2))
                        return Unit
                    }
                }
                // Proceeds with the bottom-buy placement, passing the selection value, which may
                // be null.
                request.proceed(paymentEvent, SheetType.SheetBottomBuy)
                Unit
            }

            16 -> {
                val writer = secondary as ListItemWrapper
                val callback = primary as Function0<*>
                // The callback runs for every item except placeholders.
                if (writer !is PlaceholderItem) {
                    callback.invoke()
                }
                Unit
            }

            17 -> {
                (secondary as Function1<String?, Unit>)(primary as String?)
                Unit
            }

            18 -> {
                (secondary as Function1<ResultEvent?, Unit>)(primary as ResultEvent?)
                Unit
            }

            19 -> {
                val type = secondary as Class<*>
                val method = primary as Method
                // Finds the public method on type with the same name and parameter types.
                // getMethod throws NoSuchMethodException when there is none, so that case never
                // yields false.
                val publicMethod = type.getMethod(method.name, *method.parameterTypes)
                // True only when the public method is public and ReflectionUtils.doesReturn accepts it
                // against the original return type.
                Modifier.isPublic(publicMethod.modifiers) && with(ReflectionUtils) { publicMethod.doesReturn(method.returnType) }
            }

            20 -> {
                val function = secondary as Function1<Any?, *>
                val callback = primary as Function0<*>
                // Wraps the callback in a composable lambda with a fixed key and tracking on, then
                // hands it to the function.
                val composable = DispatchingComposable(callback, 0)
                function(ComposableLambdaImpl(-1604931859, true, composable))
                Unit
            }

            // This branch, branches 22 to 28 and the default each pass both operands to a static
            // helper of the named class. The casts decide which overload is called, for example
            // branches 22, 23 and 24.
            21 -> c84.a(
                secondary as Context,
                primary as c84
            )

            22 -> ca6.a(
                secondary as ca6,
                primary as u86
            )

            23 -> ca6.a(
                secondary as ca6,
                primary as aa6
            )

            24 -> ca6.a(
                secondary as ca6,
                primary as g86
            )

            25 -> cd1.a(
                secondary as ae1,
                primary as w52
            )

            26 -> da6.a(
                secondary as da6,
                primary as ba6
            )

            27 -> da6.a(
                secondary as da6,
                primary as AdRequestError
            )

            28 -> ec0.a(
                secondary as ec0,
                primary as kz3
            )

            else -> eq.a(secondary as eq, primary as s9_2)
        }
    }

    companion object {
        /**
         * The log line is written before the null check, so it appears even when intent is null
         * and nothing starts. A null context with a non-null intent throws NullPointerException.
         */
        @JvmStatic
        fun startActivityLogged(
            context: Context?,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            intent ?: return

            context!!.startActivity(intent!!)
        }
    }
}
