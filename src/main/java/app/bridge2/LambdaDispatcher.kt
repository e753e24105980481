/*
 * LambdaDispatcher acts as one Function2 callback whose body is picked by the integer kind it was
 * built with. Because kind is a val, each instance always runs the same branch. Each branch casts
 * target and both arguments to the types it expects, so pairing a kind with the wrong target or
 * arguments fails with ClassCastException at the first cast. The branches fall into a few groups:
 * Compose content calls driven by a Composer and a changed-flags Int, alignment math, menu label
 * reads, reporting sizes and results to React Native, form field mapping, and a screen state
 * update.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import app.addresssheet.AddressSheetEvent
import app.addresssheet.AddressSheetEventType
import app.addresssheet.AddressSheetView
import app.address.AddressDetails
import app.appbar.AppBarModel
import app.async.AsyncLoaded
import app.async.AsyncResult
import app.cards.CardBrand
import app.cards.CardFormState
import app.cardui.CardViews
import app.components.AppBarViews
import accounts.ui.BankIconKt
import app.components.SaveCardViews
import app.composables.ContentDispatcher
import app.coroutines.CoroutineTask
import app.delegates.ContentFrame
import app.delegates.ContentHost
import app.delegates.ContentPanel
import app.delegates.ContentSection
import app.events.BaseEventEmitter
import app.imaging.ImageViews
import app.institution.InstitutionCard
import app.institution.InstitutionDetails
import app.institution.InstitutionHeader
import app.institution.InstitutionPane
import app.institution.InstitutionSummary
import app.linkmodel.AsyncRequest
import app.linkmodel.SaveCardModel
import app.payments.ui.CardBrandFieldMapper
import app.payments.ui.DefaultFieldTransformer
import app.payments.ui.FieldMapper
import app.payments.values.OptionalResult
import app.screens.ScreenWrapper
import app.screenstate.ScreenContent
import app.linkmodel.ScreenState
import app.state.ViewStateHelper
import app.addresssheet.SheetTask as UiTask
import app.ui.compose.AppColors
import app.ui.compose.LocalAppColors
import android.app.RemoteAction
import android.graphics.RectF
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.W_2
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.swmansion.reanimated.NativeProxy
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import app.compose.lambdas.runComposable
import app.rnscreens.SheetEvent
import kotlinx.coroutines.CoroutineScope

/** Runs one of several lambda bodies, chosen by [kind], against the captured [target]. */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its middle argument and delegates, so (t, x, k) builds the same dispatcher as (t, k)
     * for any x.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Every branch casts both arguments, even ones it never reads, so a caller passing an
     * unexpected type fails here rather than later. Side-effect branches return Unit, and
     * computing branches return their value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // SheetView passes this kind to its ContentView. Both arguments are read as pixel Int
            // sizes and are written into the view's state helper together with the display
            // density. The view's event emitter then fires a SheetEvent tagged with the view's
            // tag.
            0 -> {
                val view = target as SheetView
                val width = p1 as Int
                val height = p2 as Int
                ViewStateHelper.updateState(view.stateHelper, view.resources.displayMetrics.density, width, height, null, null, 24)
                val emitter: BaseEventEmitter = view.eventEmitter
                emitter.dispatcher.dispatchEvent(SheetEvent(W_2.i(emitter.context), emitter.viewTag, 1))
                return Unit
            }
            // Kinds 1 to 4 share one shape. The incoming Int is checked but ignored, and Content
            // is re-entered with updateChangedFlags(1), so every call hands Content the same
            // changed mask no matter what flags arrived.
            1 -> {
                val host = target as ContentHost
                val composer = p1 as Composer
                p2 as Int
                host.Content(updateChangedFlags(1), composer)
                return Unit
            }
            2 -> {
                val frame = target as ContentFrame
                val composer = p1 as Composer
                p2 as Int
                frame.Content(updateChangedFlags(1), composer)
                return Unit
            }
            3 -> {
                val panel = target as ContentPanel
                val composer = p1 as Composer
                p2 as Int
                panel.Content(updateChangedFlags(1), composer)
                return Unit
            }
            4 -> {
                val section = target as ContentSection
                val composer = p1 as Composer
                p2 as Int
                section.Content(updateChangedFlags(1), composer)
                return Unit
            }
            // Same fixed-mask pattern as kinds 1 to 4, applied to the transition's runAnimations.
            5 -> {
                val infiniteTransition = target as InfiniteTransition
                val composer = p1 as Composer
                p2 as Int
                infiniteTransition.runAnimations(updateChangedFlags(1), composer)
                return Unit
            }
            // Places a zero-height point inside the full height, with x fixed at 0, and ignores
            // the layout direction. Example: with bias 1 and height 200, (200 - 0) / 2 = 100, then
            // 100 * (1 + 1) = 200, which gives IntOffset(0, 200).
            6 -> {
                val align = target as BiasAlignment.Vertical
                val full = p1 as IntSize
                p2 as LayoutDirection
                return IntOffset(0, align.align(0, full.height))
            }
            // Aligns a zero-size point in two dimensions and passes the layout direction, so the
            // horizontal bias is mirrored in right-to-left layouts. Example: Alignment.Center over
            // 100 by 40 gives IntOffset(50, 20).
            7 -> {
                val align = target as Alignment
                val full = p1 as IntSize
                val direction = p2 as LayoutDirection
                return align.align(IntSize.Zero, full, direction)
            }
            // Kinds 8 to 10 read a label inside a replace group. Each group key is a fixed literal
            // that must stay the same between compositions so the Composer can match the group,
            // and each startReplaceGroup needs its matching endReplaceGroup.
            8 -> {
                val item = target as TextContextMenuItem
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(666084174)
                val label = item.label
                composer.endReplaceGroup()
                return label
            }
            9 -> {
                val classification = target as TextClassification
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(950061013)
                val label = classification.label.toString()
                composer.endReplaceGroup()
                return label
            }
            10 -> {
                val remote = target as RemoteAction
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(-1376593684)
                val title = remote.title.toString()
                composer.endReplaceGroup()
                return title
            }
            // Consumes the change so later pointer handlers see it as handled. It then stores the
            // offset's packedValue, which holds both float coordinates in one Long, in the shared
            // Ref so the code that owns the Ref can read it back.
            11 -> {
                val offsetRef = target as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                change.consume()
                offsetRef.element = offset.packedValue
                return Unit
            }
            // Converts both platform RectF values to Compose Rects and returns the strategy's
            // Boolean decision for the first rect against the second.
            12 -> {
                val strategy = target as TextInclusionStrategy
                val textBounds = p1 as RectF
                val rect = p2 as RectF
                return strategy.isIncluded(textBounds.toComposeRect(), rect.toComposeRect())
            }
            // Completes the address sheet in a fixed order: close the fragment, forget it, emit
            // exactly one submit or error event, then mark the view as not presented.
            13 -> {
                val sheetView = target as AddressSheetView
                val context = sheetView.reactContext
                val errorMap = p1 as WritableMap?
                val details = p2 as AddressDetails?
                val fragment = sheetView.fragment
                // UiThreadUtil.runOnUiThread runs the task at once when already on the UI thread
                // and posts it otherwise, so this callback can arrive on any thread. Setting
                // fragment to null afterwards means a second completion finds nothing to close.
                if (fragment != null) {
                    UiThreadUtil.runOnUiThread(UiTask(fragment, 1))
                }
                sheetView.fragment = null

                // Details take priority. When both details and an error map arrive, only OnSubmit
                // is sent and the error map is dropped. The payload is shaped as result, then
                // name, address, phone and isCheckboxSelected.
                if (details != null) {
                    val result = Arguments.createMap()
                    result.putMap("result", Arguments.createMap().apply {
                        putString("name", details.name)
                        putMap("address", Arguments.createMap().apply {
                            // A null address still writes all six address keys, each with a null
                            // value, instead of leaving the keys out.
                            putString("city", details.address?.city)
                            putString("country", details.address?.country)
                            putString("line1", details.address?.line1)
                            putString("line2", details.address?.line2)
                            putString("postalCode", details.address?.postalCode)
                            putString("state", details.address?.state)
                        })
                        putString("phone", details.phone)
                        // A null checkbox value is reported as false, so the key is always present
                        // as a Boolean.
                        putBoolean("isCheckboxSelected", details.isCheckboxSelected ?: false)
                    })
                    W_2.g(context).dispatchEvent(AddressSheetEvent(context.surfaceId, sheetView.id, 0, AddressSheetEventType.OnSubmit, result))
                } else {
                    // The error map may itself be null. It is forwarded unchanged.
                    W_2.g(context).dispatchEvent(AddressSheetEvent(context.surfaceId, sheetView.id, 0, AddressSheetEventType.OnError, errorMap))
                }

                // Reset on both the submit and the error path, after the event has been
                // dispatched.
                sheetView.presented = false
                return Unit
            }
            // Reads the first argument as an Int and checks but ignores the View. The Int is
            // stored into the wrapped screen view's state helper together with the density, and
            // the other size slots are passed as null.
            14 -> {
                val wrapper = target as ScreenWrapper
                val value = p1 as Int
                p2 as View
                val screenView = wrapper.view
                ViewStateHelper.updateState(screenView.stateHelper, screenView.resources.displayMetrics.density, null, null, null, value, 14)
                return Unit
            }
            // Both casts are nullable, so null arguments are passed straight through to the call.
            15 -> {
                return NativeProxy.d(target as NativeProxy, p1 as Int?, p2 as JavaOnlyMap?)
            }
            // The arguments arrive as completeness first and text second, and OptionalResult
            // receives them in the reverse order. The result is keyed by the mapper's identifier.
            16 -> {
                val mapper = target as FieldMapper
                val isComplete = p1 as Boolean
                val fieldValue = p2 as String
                return com.google.android.gms.internal.auth.o.y(mapper.identifier to OptionalResult(fieldValue, isComplete))
            }
            // Formats the text for the given brand, with the brand's own maxLength as the limit
            // and an empty list. The mapper's transformer must be a DefaultFieldTransformer, or
            // the cast throws.
            17 -> {
                val mapper = target as CardBrandFieldMapper
                val brand = p1 as CardBrand
                val fieldValue = p2 as String
                val transformer = mapper.transformer
                val maxLength = brand.maxLength()
                return (transformer as DefaultFieldTransformer).transform(brand, emptyList(), fieldValue, maxLength)
            }
            // Kinds 18 to 22 run the same body for five institution views. Flags whose low two
            // bits equal 2 mean unchanged arguments, and the Composer may then skip to the group
            // end; flags of 0, 1 or 3 run the body. A missing institution or icon URL becomes an
            // empty string, so BankLogo always gets a non-null URL.
            18 -> {
                val pane = target as InstitutionPane
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    val iconUrl = pane.model.institution?.iconUrl ?: ""
                    BankIconKt.BankLogo(0, 6, composer, null, iconUrl, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val header = target as InstitutionHeader
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    val iconUrl = header.model.institution?.iconUrl ?: ""
                    BankIconKt.BankLogo(0, 6, composer, null, iconUrl, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val summary = target as InstitutionSummary
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    val iconUrl = summary.model.institution?.iconUrl ?: ""
                    BankIconKt.BankLogo(0, 6, composer, null, iconUrl, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val institutionDetails = target as InstitutionDetails
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    val iconUrl = institutionDetails.model.institution?.iconUrl ?: ""
                    BankIconKt.BankLogo(0, 6, composer, null, iconUrl, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val card = target as InstitutionCard
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    val iconUrl = card.model.institution?.iconUrl ?: ""
                    BankIconKt.BankLogo(0, 6, composer, null, iconUrl, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 23 and 24 hand the target to a view function with the same fixed changed mask
            // used by kinds 1 to 4.
            23 -> {
                val appBar = target as AppBarModel
                val composer = p1 as Composer
                p2 as Int
                AppBarViews.appBar(appBar, composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val saveCard = target as SaveCardModel
                val composer = p1 as Composer
                p2 as Int
                SaveCardViews.saveCardSection(saveCard, composer, updateChangedFlags(1))
                return Unit
            }
            // Slots are read in position order. The MutableState, which starts as true, must be
            // read before the effect slot on every pass, or each slot would receive the other's
            // value. The coroutine task is rebuilt only when the activity instance changes or no
            // task is remembered yet. Because the LaunchedEffect key is a constant string, a
            // rebuilt task does not restart a running effect. The scaffold content is given the
            // same state, so the effect and the content share one flag.
            25 -> {
                val activity = target as IntentConfirmationChallengeActivity
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    var stateValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (stateValue === empty) {
                        stateValue = mutableStateOf(true)
                        composer.updateRememberedValue(stateValue)
                    }
                    val state = stateValue as MutableState<*>
                    val changed = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        effect = CoroutineTask(activity, state, null, 25)
                        composer.updateRememberedValue(effect)
                    }
                    composer.runComposable { LaunchedEffect("BridgeEvents", effect as suspend CoroutineScope.() -> Unit) }
                    ScaffoldCalls.scaffold(
                        null, null, null,
                        null, null, null, 0,
                        false,
                        null,
                        0.0f,
                        0L, 0L,
                        0L,
                        Color.Transparent,
                        0L,
                        composableLambda(composer, 1651918913, true, ContentDispatcher(activity, state, 9)),
                        composer,
                        0, 12779520, 98303
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same fixed-mask pattern as kinds 23 and 24, for an image and a card form.
            26 -> {
                val image = target as ImageBitmap
                val composer = p1 as Composer
                p2 as Int
                ImageViews.bitmapImage(image, composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val formState = target as CardFormState
                val composer = p1 as Composer
                p2 as Int
                CardViews.cardForm(formState, composer, updateChangedFlags(1))
                return Unit
            }
            // Uses the same skip test as kinds 18 to 22. It reads the current AppColors from the
            // composition and passes the target as the screen's action callback with a changed
            // mask of 0.
            28 -> {
                val onAction = target as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((3 and flags) != 2, 1 and flags)) {
                    ScreenContent.content(onAction, composer.consume(LocalAppColors) as AppColors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every other kind lands here, including negative ones. It returns a copy of the
                // state in which the request identifier is set only for an AsyncLoaded result. Any
                // other result passes null in that slot, and the result itself is stored either
                // way.
                val request = target as AsyncRequest
                val state = p1 as ScreenState
                val async = p2 as AsyncResult
                val identifier = request.identifier
                return ScreenState.copyWith(state, if (async is AsyncLoaded) identifier else null, null, null, async, 45)
            }
        }
    }
}
