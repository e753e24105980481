/*
 * Collects stateless helpers in the companion of AppUtils, marked @JvmStatic so Java code can call
 * them as static methods: media field value formatting, color alpha scaling, viewBox matrices,
 * drawable state and callbacks, annotation proxies, FragmentManager lookup for React views,
 * rounding and float comparison, ASCII character tests and key validation, and mapping of confirm
 * requests and filter descriptors into payment and filter models. Most helpers stand alone, but
 * validateKey builds on isLowerAscii and isAsciiDigit, toConfirmParams on toStripeUsage, and
 * toFilterConfig on toTimeWindow. The only shared state is the nullable uiModeManager field.
 */
package app.util

import address.AddressSubmitAction
import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import annotations.AnnotationValueSupplier
import annotations.LazyAnnotationFactory
import broadcast.BroadcastException
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import com.facebook.react.ReactRootView
import com.google.android.gms.internal.measurement.K1
import com.stripe.android.model.StripeIntent
import component.ComponentProvider
import confirm.ConfirmParams
import confirm.ConfirmSourceBase
import confirm.ConfirmationMethod
import confirm.IntentConfirmSource
import confirm.PaymentMethodConfirmSource
import dispatch.DispatchScope
import drawables.CallbackDrawable
import drawables.DrawableCallbackListener
import expo.modules.kotlin.types.EitherOfThree
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.AssetField
import filters.FilterConfig
import filters.RangeBoundFilter
import filters.RangeBounds
import filters.TimeInterval
import filters.TimeWindow
import filters.ValueFilter
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import shared.JsonSerializer
import jvmsignatures.PropertySignatures
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.withContext
import members.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import paymentsheet.PaymentSheetState
import proxies.AnnotationHandler
import app.repository2.ConfirmRequest
import repository.ConfirmationMode
import app.repository2.FilterDescriptor
import app.repository2.IntentConfirm
import app.repository2.IntervalKind
import app.repository2.IntervalSpec
import app.repository2.PaymentMethodConfirm
import app.repository2.RangeSpec
import app.repository2.SetupFutureUse
import app.repository2.SetupPolicy
import app.repository2.SingleValueSpec
import screens.ReactScreenHost
import app.screens.ScreenUtils
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import uicore.collectAsState
import app.ui.compose3.VerifyCodeComposable
import app.ui.compose3.VerifyCodeViewModel

/**
 * Declares no instance members of its own; every helper below lives in the companion object and
 * needs no instance.
 */
public abstract class AppUtils : ComponentProvider {

    public companion object {

        @JvmField
        public var uiModeManager: UiModeManager? = null

        /**
         * Picks the branch by calling value.b with indices 0 and 2 and reads the matching slot
         * with value.a: slot 0 is cast to MediaType and turned into its MediaStore value, slot 2
         * is cast to Boolean, and otherwise slot 1 is cast to Number.
         */
        @JvmStatic
        public fun assetFieldToString(field: AssetField, value: EitherOfThree<MediaType, Long, Boolean>): String =
          if (value.b(0)) {
              (value.a(0) as MediaType).toMediaStoreValue().toString()
          } else {
              if (!value.b(2)) {
                  val longValue = (value.a(1) as Number).toLong()
                  // Only MODIFICATION_TIME is converted, keeping whole seconds and dropping the
                  // fraction, so 1500 becomes "1"; every other field prints the raw number.
                  if (field == AssetField.MODIFICATION_TIME) {
                      // modificationTime is stored in milliseconds by default but in API we expose is as seconds
                      longValue.milliseconds.toLong(DurationUnit.SECONDS).toString()
                  } else {
                      longValue.toString()
                  }
              } else {
                  // Booleans are written as "1" or "0" rather than "true" or "false".
                  if (value.a(2) as Boolean) "1" else "0"
              }
          }

        /**
         * Treats color as a 32-bit ARGB int with its alpha in the top byte and expects alpha in
         * 0..255; only the top byte changes, and the RGB bits pass through.
         */
        @JvmStatic
        public fun blendColor(color: Int, alpha: Int): Int {
            // The two ends skip the arithmetic: 255 returns the color unchanged, and 0 keeps only
            // the RGB bits, leaving a fully transparent color.
            if (alpha == 0xff) {
                return color
            } else if (alpha == 0) {
                return color and 0xffffff
            } else {
                // Multiplies the color's own alpha by alpha / 255
                val b1 = (((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24
                // The alpha in b1 was shifted back into the top byte; adding alpha shr 7 turns 255
                // into 256, so the shr 8 stands in for dividing by 255. Example: a color alpha of
                // 0x80 and an alpha of 128 give 128 * 129 shr 8 = 64, so the result alpha is 0x40.
                val b2 = color and 0xffffff
                return b2 or b1
            }
        }

        /**
         * Throws BroadcastException when no receiver matches, including when the query returns
         * null. Otherwise it sends one broadcast per matching receiver.
         */
        @JvmStatic
        @Throws(BroadcastException::class)
        public fun broadcastToReceivers(context: Context, intent: Intent) {
            val receivers =
                context.packageManager.queryBroadcastReceivers(intent, 0) ?: emptyList()

            if (receivers.size == 0) {
                throw BroadcastException("unable to resolve intent: $intent")
            } else {
                for (receiver in receivers) {
                    // A fresh copy per receiver keeps each setPackage from leaking into the next
                    // send or into the caller's intent, and it limits every send to that
                    // receiver's package. Null entries in the list are skipped.
                    val targetedIntent = Intent(intent)
                    if (receiver != null) {
                        targetedIntent.setPackage(
                            receiver.activityInfo.packageName,
                        )
                        context.sendBroadcast(targetedIntent)
                    }
                }
            }
        }

        /**
         * Builds the matrix that maps viewBox coordinates onto the element rectangle. The align
         * argument is "none" or a string naming x and Y alignment, such as "xMidYMax". The
         * meetOrSlice argument picks the scaling: 0 takes the smaller of the two axis scales for
         * both axes, and 1 takes the larger.
         */
        @JvmStatic
        public fun computeViewBoxMatrix(
            vbRect: RectF,
            eRect: RectF,
            align: String,
            meetOrSlice: Int,
        ): Matrix {
            val vbX: Double = vbRect.left.toDouble()
            val vbY: Double = vbRect.top.toDouble()
            val vbWidth: Double = vbRect.width().toDouble()
            val vbHeight: Double = vbRect.height().toDouble()
            val eX: Double = eRect.left.toDouble()
            val eY: Double = eRect.top.toDouble()
            val eWidth: Double = eRect.width().toDouble()
            val eHeight: Double = eRect.height().toDouble()
            var scaleX = eWidth / vbWidth
            var scaleY = eHeight / vbHeight
            // This starting translation puts the viewBox origin at the element origin under
            // independent scales. Branch 2 builds on it, and the other branch recomputes it.
            var translateX = eX - vbX * scaleX
            var translateY = eY - vbY * scaleY
            // Mode 2 always uses one uniform scale, the smaller of the two, and ignores align. The
            // translation is then reduced by half the leftover space. That space is measured as
            // eWidth / scale - vbWidth when the scale exceeds 1, and as eWidth - vbWidth * scale
            // otherwise; height works the same way.
            if (meetOrSlice == 2) {
                scaleX = min(scaleX, scaleY)
                scaleY = scaleX
                if (scaleX > 1.0) {
                    translateX -= (eWidth / scaleX - vbWidth) / 2.0
                    translateY -= (eHeight / scaleX - vbHeight) / 2.0
                } else {
                    translateX -= (eWidth - vbWidth * scaleX) / 2.0
                    translateY -= (eHeight - vbHeight * scaleX) / 2.0
                }
            } else {
                // With align "none", or with any meetOrSlice other than 0 and 1, the axes keep
                // independent scales and the content stretches. Example: a viewBox (0,0,100,50)
                // placed into an element (0,0,200,200) with "xMidYMid" and 0 gives scales 2 and 4,
                // which both become 2. translateX stays 0, and translateY becomes (200 - 50 * 2) /
                // 2 = 50.
                if (align != "none" && meetOrSlice == 0) {
                    scaleX = min(scaleX, scaleY)
                    scaleY = scaleX
                } else if (align != "none" && meetOrSlice == 1) {
                    scaleX = max(scaleX, scaleY)
                    scaleY = scaleX
                }
                // The translation follows the final scale factors
                translateX = eX - vbX * scaleX
                translateY = eY - vbY * scaleY
                // The contains checks are case-sensitive and independent, so "xMidYMax" adds half
                // the horizontal leftover and all of the vertical leftover. xMin and YMin add
                // nothing, which keeps the content at the top-left.
                if (align.contains("xMid")) {
                    translateX += (eWidth - vbWidth * scaleX) / 2.0
                }
                if (align.contains("xMax")) {
                    translateX += eWidth - vbWidth * scaleX
                }
                if (align.contains("YMid")) {
                    translateY += (eHeight - vbHeight * scaleY) / 2.0
                }
                if (align.contains("YMax")) {
                    translateY += eHeight - vbHeight * scaleY
                }
            }
            val m = Matrix()
            // Calling postTranslate on an identity matrix and then preScale yields translate times
            // scale, so points are scaled first and then moved; using postScale instead would also
            // scale the translation.
            m.postTranslate(translateX.toFloat(), translateY.toFloat())
            m.preScale(scaleX.toFloat(), scaleY.toFloat())
            return m
        }

        /**
         * Does nothing if either drawable is null or both are the same object. Visibility is
         * copied with restart set to false, so an animation already running in the target is not
         * restarted.
         */
        @JvmStatic
        public fun copyDrawableState(to: Drawable?, from: Drawable?) {
            if (from != null && to != null && to != from) {
                to.bounds = from.bounds
                to.changingConfigurations = from.changingConfigurations
                to.setLevel(from.level)
                to.setVisible(from.isVisible, false)
                to.setState(from.state)
            }
        }

        /**
         * Returns a java.lang.reflect.Proxy that implements only annotationClass and is loaded by
         * that class's loader, so the unchecked cast to T holds. The value supplier and the
         * factory are wrapped in lazy, so AnnotationHandler receives them unevaluated; each runs
         * on first access and its result is reused after that.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T : Any> createAnnotationProxy(
            annotationClass: Class<T>,
            methodNameMap: Map<String, String>,
            methods: List<Method>,
        ): T {
            val valueSupplier = lazy(AnnotationValueSupplier(methodNameMap, 5))
            val factory = lazy(LazyAnnotationFactory(annotationClass, methodNameMap, 2))
            return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass), AnnotationHandler(annotationClass, methodNameMap, factory, valueSupplier, methods)) as T
        }

        /**
         * Wraps the exception in a failed Result; calling getOrThrow on it rethrows that same
         * exception, as throwOnFailure and unwrapResult do.
         */
        @JvmStatic
        public fun failure(exception: Throwable): Result<Nothing> = Result.failure(exception)

        /**
         * Climbs the parent chain from the given layout and stops at the first ReactRootView or
         * ReactScreenHost, or else at the topmost parent. A screen host supplies the child manager
         * of its fragment. Otherwise the node must be a ReactRootView, or an IllegalStateException
         * is thrown.
         */
        @JvmStatic
        public fun findFragmentManager(parent: FrameLayout): FragmentManager {
            // Walk up the view tree until a ReactRootView or a screen host is reached
            var node: ViewParent = parent
            while (true) {
                // Each double negation reads as a plain type test: the loop breaks once node is a
                // ReactRootView or a ReactScreenHost. The first check runs on the passed layout
                // itself.
                if (!(node !is ReactRootView)) break
                if (!(node !is ReactScreenHost)) break
                node = node.parent ?: break
            }

            if (node is ReactScreenHost) {
                // checkNotNull throws an IllegalStateException with this message when the host has
                // no fragment.
                val parentFragment = checkNotNull(node.associatedFragment) { "[RNScreens] Parent fragment providing view " + node + " returned nullish fragment"
                    }
                return parentFragment.childFragmentManager
            } else {
                check(node is ReactRootView) { "[RNScreens] Expected parent to be a ReactRootView, instead found: " + node.javaClass.name }
                val rootView = node as ReactRootView

                // The ReactRootView is expected to live in a FragmentActivity, possibly behind context wrappers
                var context = rootView.context

                // Unwraps ContextWrapper layers until a FragmentActivity appears or the context is
                // no longer a wrapper.
                while (true) {
                    if (!(context !is FragmentActivity)) break
                    if (!(context is ContextWrapper)) break
                    context = context.baseContext
                }

                if (context is FragmentActivity) {
                    // When the activity holds no fragments there is nothing to search, so the
                    // activity's own manager is used directly.
                    if (context.supportFragmentManager.fragments.isEmpty()) {
                        return context.supportFragmentManager
                    }

                    /**
                     * FragmentManager.findFragment *throws* when there is no *fragment* associated with
                     * rootView.
                     */
                    return try {
                        // Prefers the child manager of the fragment that hosts rootView, so nested
                        // screens go into that fragment. When rootView belongs to no fragment, the
                        // lookup throws and the activity's manager is the fallback.
                        FragmentManager.findFragment<Fragment>(rootView).childFragmentManager
                    } catch (ex: IllegalStateException) {
                        context.supportFragmentManager
                    }
                } else {
                    // Reached when unwrapping ends on a context that is not a FragmentActivity.
                    throw IllegalStateException("[RNScreens] In order to use react-native-screens components your app's activity need to extend ReactActivity")
                }
            }
        }

        /**
         * NaN equals only NaN. Other pairs match when they differ by less than 1e-5, so 1.0f and
         * 1.000001f are equal while 1.0f and 1.0001f are not. Two equal infinities subtract to NaN
         * and so compare as not equal.
         */
        @JvmStatic
        public fun floatsEqual(f1: Float, f2: Float): Boolean = if (f1.isNaN() || f2.isNaN()) f1.isNaN() && f2.isNaN() else abs(f2 - f1) < 1.0E-5f

        /**
         * Scans the app's tasks for one whose persistentId equals the activity's taskId. It
         * returns true on the first match, and false when nothing matches or the list is empty.
         */
        @JvmStatic
        public fun isActivityInAppTasks(activity: Activity): Boolean {
            val activityManager = activity.getSystemService("activity") as ActivityManager
            val appTasks = activityManager.appTasks
            val taskId = activity.taskId
            var i = 0

            while (true) {
                if (i >= appTasks.size) {
                    return false
                }
                val appTask = appTasks[i] as ActivityManager.AppTask
                val taskInfo = appTask.taskInfo
                if (taskInfo.persistentId == taskId) {
                    break
                }
                ++i
            }

            return true
        }

        /**
         * Checks ASCII only, so Unicode digits such as Arabic-Indic ones fail here even though
         * Char.isDigit accepts them.
         */
        @JvmStatic
        public fun isAsciiDigit(c: Char): Boolean = c in '0'..'9'

        /**
         * Checks ASCII only, so accented letters such as 'é' return false.
         */
        @JvmStatic
        public fun isAsciiLetter(c: Char): Boolean = c in 'A'..'Z' || c in 'a'..'z'

        /**
         * Returns false unless the challenge configuration's supported types contain
         * "INSTANT_DEBITS"; a missing challengeConfig, configuration or type list counts as
         * unsupported. When supported, it returns true if setupPolicy is anything but Never, or if
         * the intent has shipping and addressDetails carries a non-blank phone.
         */
        @JvmStatic
        public fun isInstantDebitsEnabled(state: PaymentSheetState): Boolean {
            val supportsInstantDebits = state.challengeConfig?.configuration
                ?.supportedTypes
                ?.contains("INSTANT_DEBITS") ?: false

            when {
                supportsInstantDebits -> {
                    val intentState = state.intentState
                    val requiresBillingDetailsCollection = intentState.setupPolicy != SetupPolicy.Never
                    // isNullOrBlank runs on the nullable result, so a null addressDetails or a
                    // null phone counts as blank and makes this flag false.
                    val requiresShippingCollection = intentState.hasShipping &&
                        !state.addressDetails
                            ?.phone
                            .isNullOrBlank()

                    return requiresBillingDetailsCollection || requiresShippingCollection
                }

                else -> return false
            }
        }

        /**
         * validateKey relies on this to allow only lowercase letters.
         */
        @JvmStatic
        public fun isLowerAscii(c: Char): Boolean = c in 'a'..'z'

        /**
         * Switches to the given coroutine context through withContext and suspends until the
         * AddressSubmitAction built from block and scope finishes, then returns the value it
         * produces.
         */
        @JvmStatic
        public suspend fun runWithinScope(context: CoroutineContext, scope: DispatchScope, block: Function2<*, *, *>): Result<Any?> =
            withContext(context, AddressSubmitAction(block, scope, null, 9))

        /**
         * NaN throws IllegalArgumentException. Values above Int.MAX_VALUE or below Int.MIN_VALUE
         * clamp to those bounds, so 3e9 gives 2147483647. Clamping first keeps the Long-to-Int
         * conversion from wrapping. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        public fun roundDoubleToInt(d1: Double): Int {
            if (d1.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (d1 > 2.147483647E9) {
                return Int.MAX_VALUE
            } else {
                return if (d1 < -2.147483648E9) Int.MIN_VALUE else Math.round(d1).toInt()
            }
        }

        /**
         * Only NaN is rejected. Math.round saturates, so infinities and values beyond the Long
         * range give Long.MAX_VALUE or Long.MIN_VALUE.
         */
        @JvmStatic
        public fun roundDoubleToLong(d1: Double): Long {
            if (d1.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(d1)
            }
        }

        /**
         * Math.round on a Float already yields an Int and saturates at the Int bounds, so no
         * clamping is needed; only NaN throws.
         */
        @JvmStatic
        public fun roundFloatToInt(f: Float): Int {
            if (f.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(f)
            }
        }

        /**
         * Subscribes to the view model's stateFlow through collectAsState and reads it through the
         * by delegate. It hands the current state, the input field state and the view model's
         * handlers, as method references, to VerifyCodeComposable.Content.
         */
        @Composable
        @JvmStatic
        public fun VerifyCodeContent(viewModel: VerifyCodeViewModel) {
            val flowState by viewModel.stateFlow.collectAsState()
            VerifyCodeComposable.Content(
                state = flowState,
                inputFieldState = viewModel.inputFieldState,
                onBack = viewModel::onBack,
                onFocusRequested = viewModel::onFocusRequested,
                didShowCodeSentNotification = viewModel::didShowCodeSentNotification,
                onChangeEmailButtonClicked = viewModel::onChangeEmailButtonClicked,
                resendCode = viewModel::resendCode,
                onConsentShown = viewModel::onConsentShown,
            )
        }

        /**
         * Returns null when proto has no JvmPropertySignature. useFieldSignature takes precedence:
         * when it is set, only the field signature is tried, and a null there gives null without
         * falling back to the synthetic method. With both flags at their default of false, the
         * result is always null. fieldLookupFlag is passed unchanged to fieldSignature.
         */
        @JvmStatic
        public fun readPropertySignature(
            proto: Property,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            useFieldSignature: Boolean = false,
            useSyntheticMethod: Boolean = false,
            fieldLookupFlag: Boolean = true,
        ): MemberSignature? {
            val signatureFor = K1.V(proto, JvmProtoBuf.propertySignature) as JvmPropertySignature?
            if (signatureFor != null) {
                if (useFieldSignature) {
                    val fieldSignature = PropertySignatures.fieldSignature(proto, nameResolver, typeTable, fieldLookupFlag)
                    if (fieldSignature != null) return ScreenUtils.toMemberSignature(
                        fieldSignature,
                    )
                } else if (useSyntheticMethod && signatureFor.hasSyntheticMethod()) {
                    val syntheticMethod = signatureFor.syntheticMethod
                    // The signature is the resolved name followed by the resolved descriptor, so a
                    // name "getFoo" and a descriptor "()I" give "getFoo()I".
                    return MemberSignature(nameResolver.getString(syntheticMethod.name) + nameResolver.getString(syntheticMethod.desc))
                }
            }
            return null
        }

        /**
         * A null drawable is ignored. A null callback is still assigned and clears any previous
         * one, and the listener is attached only when the drawable is a CallbackDrawable.
         */
        @JvmStatic
        public fun setDrawableCallback(
            drawable: Drawable?,
            callback: Drawable.Callback?,
            listener: DrawableCallbackListener,
        ) {
            if (drawable != null) {
                drawable.callback = callback
                if (drawable is CallbackDrawable) {
                    drawable.setCallbackListener(listener)
                }
            }
        }

        /**
         * Maps the request's source. An IntentConfirm becomes an IntentConfirmSource that carries
         * an optional JSON string of per-payment-method options. A PaymentMethodConfirm becomes a
         * PaymentMethodConfirmSource. Attributes, idempotency key and return URL pass through
         * unchanged.
         */
        @JvmStatic
        public fun toConfirmParams(request: ConfirmRequest): ConfirmParams {
            val source = request.source
            val requireCvc = request.requireCvcRecollection
            val usageValue: String?
            val coreSource: ConfirmSourceBase = when (source) {
                is IntentConfirm -> {
                    val amount = source.amount
                    var intentId = source.intentId
                    // A setupFutureUse of none makes toStripeUsage throw IllegalArgumentException,
                    // here and for PaymentMethodConfirm below. A null value here simply stays
                    // null.
                    var setupFutureUse = source.setupFutureUse?.let { toStripeUsage(it) }

                    val confirmationMethod = when (source.confirmationMethod) {
                        ConfirmationMode.automatic -> ConfirmationMethod.Automatic
                        ConfirmationMode.automaticAsync -> ConfirmationMethod.AutomaticAsync
                        ConfirmationMode.manual -> ConfirmationMethod.Manual
                    }

                    val options = source.options
                    val optionsMap: MutableMap<String, Any?> = if (options != null) {
                        // Keys are replaced by their code; if two types share a code, the later
                        // entry overwrites the earlier one in both mapKeys and associate.
                        val rawOptions = options.usageByType.mapKeys { it.key.code }
                        val optionsToConvert = rawOptions.entries.associate {
                            val paymentMethodType = it.key
                            val setupFutureUsage =
                                when (it.value) {
                                    // Unlike in toStripeUsage, none is accepted here and written
                                    // as the string "none".
                                    SetupFutureUse.offSession -> "off_session"
                                    SetupFutureUse.onSession -> "on_session"
                                    SetupFutureUse.none -> "none"
                                }
                            paymentMethodType to setupFutureUsage
                        }
                        // Each type ends up as its own nested map with a single setup_future_usage
                        // entry, for example card mapped to {"setup_future_usage": "off_session"}.
                        optionsToConvert.entries.associate {
                            it.key to mapOf(Pair(
                                "setup_future_usage",
                                it.value,
                            ),
                            )
                        }.toMutableMap()
                    } else {mutableMapOf()}

                    if (requireCvc) {
                        // Any existing card entry is copied into a new mutable map before the flag
                        // is added, because the nested maps built above with mapOf are read-only.
                        // Without one, a new card entry is created.
                        val cardOptions = (optionsMap.getOrPut("card") { emptyMap<String, Any?>() } as Map<*, *>).toMutableMap()
                        cardOptions.put("require_cvc_recollection", "true")
                        optionsMap["card"] = cardOptions
                    }

                    // Example: off_session for card plus requireCvc serializes a map equal to
                    // {"card": {"setup_future_usage": "off_session", "require_cvc_recollection":
                    // "true"}}. With no options and no CVC flag, the value is null instead of
                    // serialized empty JSON.
                    usageValue = if (optionsMap.isEmpty()) {
                        null
                    } else {
                        val optionsJson = JsonSerializer.serialize(optionsMap)
                        optionsJson.toString()
                    }

                    IntentConfirmSource(amount, intentId, setupFutureUse, confirmationMethod, usageValue)
                }

                is PaymentMethodConfirm -> {
                    val paymentMethodId = source.paymentMethodId
                    val usage = toStripeUsage(source.setupFutureUse)
                    PaymentMethodConfirmSource(paymentMethodId, usage)
                }
            }

            return ConfirmParams(coreSource, request.attributes, request.idempotencyKey, request.returnUrl)
        }

        /**
         * A null spec gives a FilterConfig with no filter. A single value becomes a ValueFilter,
         * and a range becomes a RangeBoundFilter whose lower and upper ends are each converted by
         * toTimeWindow and stay null when absent. Key, priority and label are copied unchanged.
         */
        @JvmStatic
        public fun toFilterConfig(descriptor: FilterDescriptor): FilterConfig {
            val filter = when (val spec = descriptor.spec) {
                null -> null
                is SingleValueSpec -> ValueFilter(spec.value)
                is RangeSpec -> RangeBoundFilter(
                    RangeBounds(spec.lower?.let(::toTimeWindow), spec.upper?.let(::toTimeWindow)),
                )
            }
            return FilterConfig(descriptor.key, descriptor.priority, descriptor.label, filter)
        }

        /**
         * Only onSession and offSession map to a usage; none throws IllegalArgumentException, so
         * callers must not pass none.
         */
        @JvmStatic
        public fun toStripeUsage(setupFutureUse: SetupFutureUse): StripeIntent.Usage = when (setupFutureUse) {
            SetupFutureUse.onSession -> StripeIntent.Usage.OnSession
            SetupFutureUse.offSession -> StripeIntent.Usage.OffSession
            SetupFutureUse.none -> throw IllegalArgumentException(
                "PaymentSheet.IntentConfiguration setupFutureUse cannot be set to None",
            )
        }

        /**
         * Maps each interval kind one-to-one onto its TimeInterval and keeps spec.count unchanged,
         * so Week with count 2 becomes a TimeWindow of WEEK and 2.
         */
        @JvmStatic
        public fun toTimeWindow(spec: IntervalSpec): TimeWindow {
            val interval = when (spec.kind) {
                IntervalKind.Hour -> TimeInterval.HOUR
                IntervalKind.Day -> TimeInterval.DAY
                IntervalKind.BusinessDay -> TimeInterval.BUSINESS_DAY
                IntervalKind.Week -> TimeInterval.WEEK
                IntervalKind.Month -> TimeInterval.MONTH
            }
            return TimeWindow(interval, spec.count)
        }

        /** A coroutine step's result: a failure rethrows its exception. */
        @JvmStatic
        public fun throwOnFailure(result: Result<*>) {
            result.getOrThrow()
        }

        /**
         * Behaves like throwOnFailure: a success returns nothing and its value is discarded, while
         * a failure rethrows its exception.
         */
        @JvmStatic
        public fun unwrapResult(result: Result<*>) {
            result.getOrThrow()
        }

        /**
         * Rejects null or empty keys with IllegalArgumentException. The first character must be
         * '*' or a lowercase ASCII letter; later characters may also be digits, '_', '-' or '.'.
         * So "a1.b" passes, while "Ab" throws with the message "Invalid character in key at
         * position 0: 'A' (0x0041)".
         */
        @JvmStatic
        public fun validateKey(key: String?) {
            if (key == null || key.isEmpty()) {
                throw IllegalArgumentException("Key can not be null or empty")
            }

            for (index in key.indices) {
                val ch = key[index]
                val isAllowed = if (index == 0) {
                    ch == '*' || isLowerAscii(ch)
                } else {
                    isLowerAscii(ch) || isAsciiDigit(ch) || ch == '_' || ch == '-' || ch == '.' || ch == '*'
                }

                // require throws IllegalArgumentException at the first bad character, so only that
                // one is reported. %04x prints the character code in hex, so a space shows as
                // 0x0020.
                require(isAllowed) { String.format("Invalid character in key at position %d: '%c' (0x%04x)", index, ch, ch.code) }
            }
        }
    }
}
