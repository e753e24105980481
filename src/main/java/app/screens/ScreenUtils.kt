/*
 * Gathers static helpers in the companion of an abstract component provider. They read typed
 * optional values and colors from React Native prop maps, convert between px, dp and sp and
 * between sRGB and linear color, report why a view is not visible, wait for a resumed lifecycle,
 * parse billing JSON and list payment tokens through reflection. The largest group supports calls
 * on Kotlin value classes. unboxInlineClass chains getInlineUnderlyingType, toJavaClassForType,
 * toJavaClass and getUnboxMethod, and the multi-field unbox lookup recurses through
 * getUnboxMethodNameSuffixes. The file-level suppressions let the code reference internal
 * kotlin-reflect declarations. The companion's mutable fields are process-wide state that any
 * caller can read or replace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.screens

import payment.analytics.AnalyticsTracker
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import autofill.LocalAutofillEventReporter
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.calls.Caller
import callers.InlineClassAwareCaller
import cardlocals.LocalAnalyticsEventReporter
import cardlocals.LocalCardNumberCompletedEventReporter
import cardlocals.LocalDisallowedCardBrandReporter
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.android.gms.tasks.Task
import common.FieldMarker
import kotlin.NoWhenBranchMatchedException
import components.ComponentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import descriptorutils.DescriptorUtils
import errors.StorageException
import inlineclasses.InlineClassUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import shared.JsonSerializer
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method as MethodSignature
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import listeners.TokensCompleteListener
import menu.MenuItemFilter
import model.Address
import model.BillingDetails
import model.RawRequest
import model.Request
import nodes.Node
import nodes.ViewTagNode
import org.json.JSONObject
import reflection.JavaClassMapping
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import reporterlocals.LocalEventReporter
import reporterlocals.LocalEventSource
import reporters.AnalyticsEventReporter
import reporters.CardNumberCompletedEventReporter
import reporters.DisallowedCardBrandReporter
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import signatures.MemberSignature
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import types.typeConstructor

abstract class ScreenUtils : ComponentProvider {

    /**
     * The default accepts every filter, so subclasses override this only to hide items.
     */
    open fun isVisible(filter: MenuItemFilter): Boolean = true

    abstract fun accept(value: String)

    companion object {

        // Starts as null and is filled lazily by ensureCache; any code can also assign it
        // directly.
        @JvmField
        var cache: FieldMarker? = null

        // Nullable and unset here, so readers must handle null until something assigns it.
        @JvmField
        var uiModeManager: UiModeManager? = null

        // A weak reference does not keep the referent alive, so get() can return null at any time
        // after the referent is collected.
        @JvmField
        var activityRef: WeakReference<*>? = null

        /** The text input to focus when the host's focus task runs (app.host.MaintenanceRunnable kind 2). */
        @JvmField
        var focusReference: WeakReference<*>? = null

        // A mutable default text; assignments replace it for every later reader in the process.
        @JvmField
        var addedByNote: String = "Added by Stripe"

        @JvmField
        var sharedProps: ReadableMap? = null

        @JvmStatic
        fun getOptionalFloat(map: ReadableMap, key: String): Float? {
            // All three checks must pass: a missing key, an explicit null or a non-number value
            // all yield null instead of throwing.
            if (map.hasKey(key) && !map.isNull(key) && map.getType(key) == ReadableType.Number) {
                // The bridge delivers numbers as doubles, so the value is narrowed here and can
                // lose precision beyond float range.
                return map.getDouble(key).toFloat()
            }
            return null
        }

        @JvmStatic
        fun getOptionalString(map: ReadableMap, key: String): String? {
            // A value present but of another type, such as a number, yields null rather than a
            // conversion.
            if (map.hasKey(key) && !map.isNull(key) && map.getType(key) == ReadableType.String) {
                return map.getString(key)
            }
            return null
        }

        @JvmStatic
        fun getRequiredString(map: ReadableMap, key: String): String {
            // Unlike the optional readers, this one does not check the type; a null result fails
            // with IllegalArgumentException and a message that names the key.
            return requireNotNull(map.getString(key)) { "[RNScreens] $key property must not be null." }
        }

        // Runs the block with the retriever and always releases the retriever afterwards.
        @JvmStatic
        @Throws(IOException::class)
        suspend fun <T> useCloseable(
            retriever: MediaMetadataRetriever,
            block: suspend (MediaMetadataRetriever) -> T,
        ): T {
            // The finally block runs on normal return, on an exception from the block and on
            // coroutine cancellation. If close itself throws, that exception replaces any
            // exception from the block.
            try {
                return block(retriever)
            } finally {
                retriever.close()
            }
        }

        @JvmStatic
        fun normalizeFileUri(uri: String?): String? {
            if (uri == null) {
                return null
            }
            // Already-canonical URIs return unchanged, which avoids running the regex.
            if (uri.startsWith("file:///")) {
                return uri
            }
            return Regex("^file:/*").replace(uri, "file:///")
        }

        // Converts an 8-bit sRGB component to a linear value.
        @JvmStatic
        fun srgbToLinear(component: Int): Float {
            val f = component / 255.0f
            // This is the standard sRGB piecewise curve. Component 10 gives f ≈ 0.0392, which is
            // on the linear segment, so the result is ≈ 0.00304.
            if (f <= 0.04045f) {
                return f / 12.92f
            }
            // Component 128 gives f ≈ 0.502, and ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            return Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }

        @JvmStatic
        fun pxToDp(f: Float): Float {
            // NaN passes through unchanged, so an unset size stays unset instead of becoming a
            // number.
            if (f.isNaN()) {
                return Float.NaN
            }
            // Divides by the display density. For example, 300 px at density 2.5 gives 120 dp.
            return f / com.facebook.react.uimanager.WindowDisplayMetrics.a().density
        }

        @JvmStatic
        fun toJavaClass(declaration: DeclarationDescriptor): Class<*>? {
            // Non-class declarations and ordinary classes yield null. Only an inline class whose
            // Java class cannot be mapped throws.
            if (declaration is ClassDescriptor && InlineClassUtils.isInlineClass(declaration)) {
                return JavaClassMapping.toJavaClass(declaration)
                    ?: throw KotlinReflectionInternalError(
                        "Class object for the class " + declaration.name + " cannot be found (classId=" +
                            DescriptorUtils.classId(declaration) + ")"
                    )
            }
            return null
        }

        @JvmStatic
        fun toJavaClassForType(type: KotlinType): Class<*>? {
            // A type without a declaration descriptor, or one that is not an inline class, yields
            // null.
            val javaClass = toJavaClass(type.typeConstructor.declarationDescriptor ?: return null) ?: return null
            // For a nullable inline type, null is returned when the underlying type is unknown,
            // nullable or primitive, so callers then leave the value untouched. A nullable inline
            // type over a non-null reference type keeps its class.
            if (TypeUtils.isNullableType(type)) {
                val underlying = InlineClassUtils.unsubstitutedUnderlyingType(type)
                if (underlying == null || TypeUtils.isNullableType(underlying) || KotlinBuiltIns.isPrimitiveType(underlying)) {
                    return null
                }
            }
            return javaClass
        }

        @JvmStatic
        fun dpToPx(f: Float): Float {
            if (f.isNaN()) {
                return Float.NaN
            }
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this multiplies by density. For example,
            // 10 dp at density 2.5 gives 25 px.
            return TypedValue.applyDimension(1, f, com.facebook.react.uimanager.WindowDisplayMetrics.a())
        }

        @JvmStatic
        fun spToPx(d1: Double): Float = spToPxScaled(d1.toFloat(), Float.NaN)

        @JvmStatic
        fun spToPxScaled(sp: Float, maxFontScale: Float): Float {
            if (sp.isNaN()) {
                return Float.NaN
            }
            val metrics = com.facebook.react.uimanager.WindowDisplayMetrics.a()
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, which applies the user's font scale.
            val scaled = TypedValue.applyDimension(2, sp, metrics)
            // The cap applies only for values of 1 or more. For example, 10 sp at density 2 with
            // font scale 1.5 gives 30 px, and a cap of 1.2 lowers it to min(30, 10 × 2 × 1.2) =
            // 24.
            if (maxFontScale >= 1.0f) {
                return Math.min(scaled, sp * metrics.density * maxFontScale)
            }
            return scaled
        }

        @JvmStatic
        @Throws(StorageException::class)
        fun validateChildName(name: String) {
            // Rejects empty names, "." and "..", and any name containing a forward slash or
            // backslash, so "a.b" passes while "a/b" and "..\\x" throw.
            if (name.isEmpty() || name == "." || name == ".." || name.any { it == '/' || it == '\\' }) {
                throw StorageException("child name must be a single path segment", 23)
            }
        }

        @Composable
        @JvmStatic
        fun ProvidePaymentLocals(
            eventReporter: AnalyticsTracker,
            source: String? = null,
            content: @Composable () -> Unit,
        ) {
            // Each reporter method is exposed as its own composition local, so descendants can
            // read only the callback they need; the source defaults to null.
            CompositionLocalProvider(
                LocalAutofillEventReporter provides eventReporter::onAutofill,
                LocalCardNumberCompletedEventReporter provides CardNumberCompletedEventReporter(eventReporter::onCardNumberCompleted),
                LocalDisallowedCardBrandReporter provides DisallowedCardBrandReporter(eventReporter::onDisallowedCardBrandEntered),
                LocalAnalyticsEventReporter provides AnalyticsEventReporter(eventReporter::onAnalyticsEvent),
                LocalEventReporter provides eventReporter,
                LocalEventSource provides source,
            ) {
                content()
            }
        }

        @JvmStatic
        fun getViewVisibilityReason(view: View): String? {
            // The order of checks sets which reason is reported. A detached view reports
            // "notAttached" even if it is also gone.
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            // The constants are View.GONE (8), View.INVISIBLE (4) and View.VISIBLE (0); any other
            // non-zero value falls through to "viewNotVisible".
            if (visibility == 8) {
                return "viewGone"
            }
            if (visibility == 4) {
                return "viewInvisible"
            }
            if (visibility != 0) {
                return "viewNotVisible"
            }
            // Only an alpha of exactly zero counts, so a nearly transparent view still returns
            // null, meaning visible by these checks.
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        @JvmStatic
        suspend fun awaitResumed(activity: ComponentActivity) {
            val resumed = CompletableDeferred<Unit>()
            // withResumed suspends until the lifecycle is at least RESUMED and then runs the
            // block, so the deferred is already complete when await runs.
            activity.lifecycle.withResumed {
                resumed.complete(Unit)
            }
            resumed.await()
        }

        @JvmStatic
        fun unboxInlineClass(value: Any?, descriptor: CallableDescriptor): Any? {
            // The getter of a value class's own underlying property already returns the raw value,
            // so no unboxing is applied.
            if (descriptor is PropertyDescriptor && InlineClassUtils.isUnderlyingPropertyOfInlineClass(descriptor)) {
                return value
            }
            // When there is no receiver type, or the type has no inline Java class, the value is
            // returned as given.
            val type = getInlineUnderlyingType(descriptor) ?: return value
            val javaClass = toJavaClassForType(type) ?: return value
            // Reflectively calls the class's unbox-impl method on the value. A null value would
            // make invoke throw.
            return getUnboxMethod(javaClass, descriptor).invoke(value)
        }

        // Wraps the caller when a receiver, parameter or the return type involves a value class.
        @JvmStatic
        fun wrapForInline(caller: Caller<*>, descriptor: CallableDescriptor, isDefault: Boolean): Caller<*> {
            // A wrapper is needed if any of these holds: the callable is the underlying-property
            // getter, a context receiver or parameter has a value-class type, the return type is
            // an inline class, or the receiver type is a value class. Otherwise the caller is
            // returned untouched.
            val needsWrapper = InlineClassUtils.isGetterOfUnderlyingProperty(descriptor) ||
                descriptor.contextReceiverParameters.any { InlineClassUtils.isValueClassType(it.type) } ||
                descriptor.valueParameters.any { InlineClassUtils.isValueClassType(it.type) } ||
                descriptor.returnType?.let { InlineClassUtils.isInlineClassType(it) } == true ||
                getInlineUnderlyingType(descriptor)?.let { InlineClassUtils.isValueClassType(it) } == true
            if (needsWrapper) {
                return InlineClassAwareCaller(caller, descriptor, isDefault)
            }
            return caller
        }

        @JvmStatic
        fun toMemberSignature(signature: kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature): MemberSignature {
            // Methods use name followed directly by descriptor, and fields use name#descriptor.
            // Any other signature kind throws NoWhenBranchMatchedException(0).
            if (signature is MethodSignature) {
                // For example, method name "foo" with descriptor "(I)V" becomes "foo(I)V".
                return MemberSignature(signature.name + signature.desc)
            }
            if (signature !is Field) {
                throw NoWhenBranchMatchedException()
            }
            // For example, field "bar" with descriptor "I" becomes "bar#I".
            return MemberSignature(signature.name + "#" + signature.desc)
        }

        @JvmStatic
        fun SerialDescriptor.getCapturedKClass(): KClass<*>? {
            if (this is ContextDescriptor) {
                return kClass
            }
            if (this is SerialDescriptorForNullable) {
                // Recursion strips any number of nullable wrappers until a contextual descriptor
                // is found. Any other descriptor kind gives null.
                return original.getCapturedKClass()
            }
            return null
        }

        // Only the first child node is examined.
        @JvmStatic
        fun findContext(node: Node): Context? {
            // A node without a child collection, or with an empty one, yields null.
            val children = node.children ?: return null
            val iterator = children.iterator()
            if (iterator.hasNext()) {
                val child = iterator.next()
                if (child is ViewTagNode) {
                    // The view is resolved by tag through the node's UI manager. A missing manager
                    // or any exception during resolution yields null instead of propagating.
                    val view: View? = runCatching { child.uiManager?.resolveView(child.viewTag) }.getOrNull()
                    return view?.context
                }
                // Descent continues down the first-child chain until a view-tag node or a leaf is
                // reached.
                return findContext(child)
            }
            return null
        }

        @JvmStatic
        fun Request.getRawValue(): String? {
            if (this is RawRequest) {
                return rawValue
            }
            return null
        }

        // Type of the receiver the call expects, if any.
        @JvmStatic
        fun getInlineUnderlyingType(descriptor: CallableDescriptor): KotlinType? {
            val extensionReceiver = descriptor.extensionReceiverParameter
            val dispatchReceiver = descriptor.dispatchReceiverParameter
            // The extension receiver wins over the dispatch receiver when both exist.
            if (extensionReceiver != null) {
                return extensionReceiver.type
            }
            if (dispatchReceiver != null) {
                // A constructor with a dispatch receiver belongs to an inner class, so the outer
                // instance type is returned.
                if (descriptor is ConstructorDescriptor) {
                    return dispatchReceiver.type
                }
                val owner = descriptor.containingDeclaration as? ClassDescriptor
                if (owner != null) {
                    // Other members take the default type of their containing class. For example,
                    // a member of a value class gets that value class's type.
                    return owner.defaultType
                }
            }
            return null
        }

        @JvmStatic
        fun getUnboxMethod(javaClass: Class<*>, descriptor: CallableDescriptor): Method {
            try {
                // Only the exact declared name "unbox-impl" is looked up; a missing method is
                // turned into an internal reflection error naming the class and the callable.
                return javaClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError("No unbox method found in inline class: $javaClass (calling $descriptor)")
            }
        }

        @JvmStatic
        fun getMultiFieldUnboxMethods(type: SimpleType): ArrayList<Method>? {
            // Non-flattened types return null here, so callers must treat null as single-field or
            // not a value class.
            val suffixes = getUnboxMethodNameSuffixes(TypeSubstitutionKt.asSimpleType(type)) ?: return null
            // Order follows the suffixes; for example, suffix "x" becomes method name
            // "unbox-impl-x".
            val names = suffixes.mapTo(ArrayList(suffixes.size)) { "unbox-impl-$it" }
            // The non-null assertion throws if the class has no mapped Java class.
            val javaClass = JavaClassMapping.toJavaClass(type.typeConstructor.declarationDescriptor as ClassDescriptor)!!
            // getDeclaredMethod throws NoSuchMethodException for any missing name, so a partial
            // list is never returned.
            return names.mapTo(ArrayList(names.size)) { javaClass.getDeclaredMethod(it) }
        }

        // Flattened property-name suffixes of a multi-field value class, or null for other types.
        @JvmStatic
        fun getUnboxMethodNameSuffixes(type: SimpleType): ArrayList<String>? {
            if (!InlineClassUtils.needsMultiFieldFlattening(type)) {
                return null
            }
            val classDescriptor = type.typeConstructor.declarationDescriptor as ClassDescriptor
            // The cast is asserted, which relies on needsMultiFieldFlattening having admitted only
            // multi-field representations.
            val representation = (classDescriptor.valueClassRepresentation as? MultiFieldValueClassRepresentation)!!
            val result = ArrayList<String>()
            for ((name, fieldType) in representation.underlyingPropertyNamesToTypes) {
                val nested = getUnboxMethodNameSuffixes(fieldType)
                // Nested value-class fields are flattened recursively with the field name as
                // prefix. If field "y" yields ["a", "b"], this adds "y-a" and "y-b".
                val suffixes: List<String> = if (nested != null) {
                    nested.map { name.asString() + "-" + it }
                } else {
                    // A field that needs no flattening takes its suffixes from this helper call on
                    // the field name.
                    com.google.android.gms.internal.auth.o.y(name.asString())
                }
                result.addAll(suffixes)
            }
            return result
        }

        @JvmStatic
        fun listTapAndPayTokens(
            activity: FragmentActivity,
            tokenFilter: String,
            callback: (Boolean, Any?, Any?) -> Unit,
        ) {
            // Both classes are looked up by name at runtime, so the code compiles and runs without
            // the Google Pay TapAndPay library on the classpath.
            val task: Task<List<Any>>? = try {
                val client = Class.forName("com.google.android.gms.tapandpay.TapAndPay")
                    .getMethod("getClient", Activity::class.java).invoke(null, activity)
                @Suppress("UNCHECKED_CAST")
                Class.forName("com.google.android.gms.tapandpay.TapAndPayClient").getMethod("listTokens")
                    .invoke(client) as Task<List<Any>>
            } catch (e: Exception) {
                // Any exception, whether a missing class, a missing method or a failure inside
                // invoke, is logged and turned into a null task.
                Log.e("StripeTapAndPay", "There was a problem listing tokens with Google TapAndPay: " + e.message)
                null
            }
            if (task == null) {
                // On failure the callback runs synchronously with false, no result and the value
                // built from the failure text.
                callback(
                    false,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.p(
                        "Failed",
                        "Google TapAndPay dependency not found.",
                        "Google TapAndPay dependency not found.",
                        null,
                        null,
                        null
                    )
                )
            } else {
                // On success the callback is not called here; the listener receives it together
                // with the token filter and handles the result when the task completes.
                task.addOnCompleteListener(TokensCompleteListener(tokenFilter, callback, 25))
            }
        }

        @JvmStatic
        fun Uri.isContentUri(): Boolean {
            // Comparison is exact and case-sensitive, so a null or differently cased scheme
            // returns false.
            return scheme == "content"
        }

        @JvmStatic
        fun ensureCache() {
            // The null test happens outside the lock and is not repeated inside it, so concurrent
            // callers can each reach the assignment.
            if (cache == null) {
                synchronized(ScreenUtils::class.java) {
                    cache = FieldMarker(17)
                }
            }
        }

        // Converts a linear value in [0, 1] to an 8-bit sRGB component.
        @JvmStatic
        fun linearToSrgb(linear: Float): Int {
            // Inputs are clamped to [0, 1] first, so out-of-range or negative values saturate at 0
            // or 255.
            val clamped = Math.max(0.0f, Math.min(1.0f, linear)).toDouble()
            val encoded = if (clamped <= 0.0031308) {
                clamped * 12.92
            } else {
                // The exponent is 1/2.4. For example, linear 0.5 gives 0.5^(1/2.4) × 1.055 − 0.055
                // ≈ 0.735, which rounds to 188.
                Math.pow(clamped, 0.41666666f.toDouble()).toFloat() * 1.055 - 0.055
            }
            // Adding 0.5 before truncation rounds to the nearest integer, so 1.0 maps to exactly
            // 255.
            return (encoded * 255 + 0.5).toInt()
        }

        @JvmStatic
        fun parseBillingDetails(json: JSONObject): BillingDetails {
            val addressJson = json.optJSONObject("address")
            // Both address objects are read with the same six keys, and a missing object yields a
            // null address rather than one with empty fields.
            val address = if (addressJson != null) {
                Address(
                    JsonSerializer.readString("city", addressJson),
                    JsonSerializer.readString("country", addressJson),
                    JsonSerializer.readString("line1", addressJson),
                    JsonSerializer.readString("line2", addressJson),
                    JsonSerializer.readString("postal_code", addressJson),
                    JsonSerializer.readString("state", addressJson)
                )
            } else {
                null
            }
            val email = JsonSerializer.readString("email", json)
            val name = JsonSerializer.readString("name", json)
            val phone = JsonSerializer.readString("phone", json)
            val verifiedAddressJson = json.optJSONObject("verified_address")
            val verifiedAddress = if (verifiedAddressJson != null) {
                Address(
                    JsonSerializer.readString("city", verifiedAddressJson),
                    JsonSerializer.readString("country", verifiedAddressJson),
                    JsonSerializer.readString("line1", verifiedAddressJson),
                    JsonSerializer.readString("line2", verifiedAddressJson),
                    JsonSerializer.readString("postal_code", verifiedAddressJson),
                    JsonSerializer.readString("state", verifiedAddressJson)
                )
            } else {
                null
            }
            val verifiedEmail = JsonSerializer.readString("verified_email", json)
            val verifiedName = JsonSerializer.readString("verified_name", json)
            val verifiedPhone = JsonSerializer.readString("verified_phone", json)
            // The constructor arguments are positional, so their order must match the
            // BillingDetails parameter order.
            return BillingDetails(address, email, name, phone, verifiedAddress, verifiedEmail, verifiedName, verifiedPhone)
        }

        @JvmStatic
        fun getColorOrNull(context: Context, map: ReadableMap, key: String): Int? {
            return try {
                // Color objects in map form are resolved by the React Native color converter
                // against the context. Plain numbers are taken as packed color ints, and other
                // types give null.
                when (map.getType(key)) {
                    ReadableType.Map -> ColorPropConverter.getColor(map.getMap(key), context)
                    ReadableType.Number -> map.getInt(key)
                    else -> null
                }
            } catch (e: Exception) {
                // Any failure, including reading the type of a missing key, is logged as a warning
                // and gives null instead of propagating.
                Log.w("ReadableMapExt", "[RNScreens] Could not parse color for key '" + key + "': " + e.message)
                null
            }
        }

        @JvmStatic
        fun getOptionalColor(context: Context, map: ReadableMap, key: String): Int? {
            // Missing and explicit-null keys return null before type inspection, so absent colors
            // produce no warning.
            if (map.hasKey(key) && !map.isNull(key)) {
                return getColorOrNull(context, map, key)
            }
            return null
        }

        @JvmStatic
        fun getImageIconResourceUri(map: ReadableMap): String? {
            // The value under "imageIconResource" must be a map, and its "uri" string is returned;
            // any other shape gives null.
            if (map.hasKey("imageIconResource") && map.getType("imageIconResource") == ReadableType.Map) {
                val iconMap = map.getMap("imageIconResource")
                if (iconMap != null) {
                    val uri = iconMap.getString("uri")
                    if (uri != null) {
                        return uri
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getOptionalBoolean(map: ReadableMap, key: String): Boolean? {
            // Only a real boolean is accepted; numbers or strings such as "true" give null.
            if (map.hasKey(key) && !map.isNull(key) && map.getType(key) == ReadableType.Boolean) {
                return map.getBoolean(key)
            }
            return null
        }

        @JvmStatic
        fun getOptionalColorOrNull(context: Context, map: ReadableMap, key: String): Int? {
            // Guards against missing and null keys, then defers all parsing and error handling to
            // getColorOrNull.
            if (map.hasKey(key) && !map.isNull(key)) {
                return getColorOrNull(context, map, key)
            }
            return null
        }
    }
}
