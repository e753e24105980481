package app.support

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.WindowCompat
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.PointerEvents
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.URI
import java.net.URLConnection
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.pow
import org.json.JSONObject
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.views.view.ReactViewGroup
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Static helpers for views, spans, resources, cursors and files, plus abstract reflection hooks.
 */
abstract class ReactUtils : K8.b_2 {
    companion object {

        @JvmField
        @Volatile
        var useAppCompatDrawables: Boolean = true

        /** Stores the pointer-events mode as a tag on the view. */
        @JvmStatic
        fun applyPointerEvents(view: ReactViewGroup, pointerEvents: PointerEvents) {
            // The mapping depends on the declaration order of PointerEvents, so reordering that
            // enum changes the stored flag.
            val touchFlag = when (pointerEvents.ordinal) {
                0 -> 6
                1 -> 2
                2 -> 12
                3 -> 8
                else -> throw NoWhenBranchMatchedException()
            }
            // Code that reads this value back must use the same tag key.
            view.setTag(2131362272, touchFlag)
        }

        /**
         * Applies [span] from the start of the text.
         *
         * @param end The end index (exclusive) of the span in characters
         * @param priority The span priority, stored in the priority bits of the flags
         * @param span The [MetricAffectingSpan] to apply.
         */
        @JvmStatic
        fun Spannable.applySpan(end: Int, priority: Int, span: MetricAffectingSpan) {
            // 0x12 is SPAN_INCLUSIVE_INCLUSIVE; the priority occupies bits 16-23.
            setSpan(span, 0, end, ((priority shl 16) and 0xFF0000) or 0x12)
        }

        /**
         * Applies letter spacing (when set), font size and, when a font is configured, typeface spans to [spannable].
         */
        @JvmStatic
        fun ReactApplicationContext.applyTextSizeSpans(tsa: com.wix.rntextsize.a_2, spannable: Spannable) {
            val spanLength = spannable.length
            // Each span gets the next priority in the order it is added. Letter spacing, when
            // present, takes 0, which shifts font size and typeface up by one.
            var ps = 0

            // NaN means no letter spacing is set, so that span is skipped entirely.
            tsa.g.takeIf { !it.isNaN() }?.apply {
                val wid = when (tsa.b) {
                    true -> PixelUtil.toPixelFromSP(this, Float.NaN)
                    else -> PixelUtil.toPixelFromDIP(this)
                }
                spannable.applySpan(spanLength, ps, com.wix.rntextsize.b_2(wid))
                ps++
            }

            val scale = tsa.d
            val fontSizePx = when (tsa.b) {
                true -> PixelUtil.toPixelFromSP(scale, Float.NaN)
                else -> PixelUtil.toPixelFromDIP(scale)
            }.let { ceil(it.toDouble()).toInt() }
            spannable.applySpan(spanLength, ps, AbsoluteSizeSpan(fontSizePx))
            ps++

            val fontFamily = tsa.c
            val tfWeight = tsa.a

            // A fontStyle or fontWeight key alone still adds a typeface span, even when no family
            // is given.
            if (fontFamily != null || tfWeight.hasKey("fontStyle") || tfWeight.hasKey("fontWeight")) {
                val fontStyle = tsa.e
                val typeface = when {
                    fontFamily == null -> null
                    else -> {
                        // The instance is created on first use, stored in Zc.d.d, and reused
                        // afterwards.
                        val b = ReactFontManager.getInstance()
                        val assetManager = assets
                        val typefaceCache = b
                        typefaceCache.getTypeface(fontFamily, ReactFontManager.TypefaceStyle(fontStyle, -1), assetManager)
                    }
                }

                // When no family is given, the platform default typeface for fontStyle is used
                // instead.
                val formatSpanStyle = typeface ?: Typeface.defaultFromStyle(fontStyle)
                spannable.applySpan(spanLength, ps, com.wix.rntextsize.c_2(formatSpanStyle))
            }
        }

        @JvmStatic
        fun mapPaymentMethod(paymentMethod: Ba.w1): ya.K_2 {
            // A null anywhere in this chain maps to the same result as Ba.k1_2.
            return when (val pMV = paymentMethod.j?.e?.h?.c) {
                is Ba.l1_2 -> if (pMV.c) {
                    ya.I_2
                } else {
                    ya.H_2(pMV.f)
                }
                is Ba.k1_2,
                null -> ya.J_2
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Converts a long read as unsigned to a double. */
        @JvmStatic
        fun unsignedLongToDouble(unsigned: Long): Double {
            // The top 53 bits fit exactly in a double's mantissa, so converting them loses
            // nothing. Multiplying by 2048 restores their scale, and the low 11 bits are added
            // back. For example, -1L (2^64 - 1) gives about 1.8446744073709552E19.
            return (unsigned ushr 11).toDouble() * 2048 + (unsigned and 0x7ffL).toDouble()
        }

        /** Formats a long read as unsigned in the given radix. */
        @JvmStatic
        fun unsignedLongToString(radix: Int, lo: Long): String {
            if (lo >= 0L) return lo.toString(radix)
            // A negative long here stands for an unsigned value of at least 2^63. Halving it with
            // ushr keeps the division signed-safe. Dividing and doubling back gives a quotient
            // that is either exact or one too small.
            var quotient = (lo ushr 1) / radix.toLong() shl 1
            // The subtraction wraps, so rem is the true remainder in the range 0 until 2 * radix.
            // For -1L in radix 10, the quotient 1844674407370955160 leaves a rem of 15.
            val rem = lo - quotient * radix.toLong()
            // If rem reaches radix, the estimate was one short. Incrementing it turns 15 into
            // digit 5, which yields "18446744073709551615".
            val digit = if (rem >= radix) {
                quotient += 1L
                rem - radix
            } else {
                rem
            }
            return quotient.toString(radix).plus(digit.toString(radix))
        }

        /** True if the screen is presented as a form sheet. */
        @JvmStatic
        fun isFormSheet(result: Pc.s): Boolean = result.stackPresentation == Pc.q.FORM_SHEET

        @JvmStatic
        fun B6.j.assertSessionStarted() {
            // The started check runs first, so a session that was never started reports that error
            // rather than "finished".
            if (!f) throw IllegalStateException("AdSession is not started")
            assertSessionNotFinished()
        }

        @JvmStatic
        fun requireNonNull(to: Any?, message: String) {
            if (to == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNotEmpty(`object`: String?, message: String) {
            if (TextUtils.isEmpty(`object`)) {
                throw IllegalArgumentException(message)
            }
        }


        /**
         * The Catalyst UI expects views to have an explicit width and a height in order to successfully lay out the views.
         */
        @JvmStatic
        fun assertExplicitSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            // Mode 0 is MeasureSpec.UNSPECIFIED. Both AT_MOST and EXACTLY pass this check.
            if (widthMode == 0 || heightMode == 0) {
                throw IllegalStateException("A catalyst view must have an explicit width and height given to it. This should normally happen as part of the standard catalyst UI framework.")
            }
        }

        @JvmStatic
        fun B6.j.assertSessionNotFinished() {
            if (g_2) throw IllegalStateException("AdSession is finished")
        }

        /**
         * Resolves [name] to a drawable or raw resource URI, otherwise to an asset URI.
         */
        @JvmStatic
        fun getResourceUri(name: String, context: Context): Uri {
            val res = Xc.ResourceIdLookup.a
            val resName = name.lowercase(Locale.ROOT).replace("-", "_")
            // Drawables are checked before raw resources, so a name that exists as both resolves
            // to the drawable.
            val resId = res.a(context, resName, "drawable")
            if (resId != 0) {
                return Uri.parse("res:/$resId")
            }

            // Check if it's a raw resource
            val rawId = res.a(context, resName, "raw")
            if (rawId != 0) {
                return Uri.parse("res:/$rawId")
            }

            // If resource wasn't found, assume it's an asset
            return if (name.startsWith("asset:/")) {
                Uri.parse("file:///android_asset/" + name.substring("asset:/".length))
            } else {
                Uri.parse("file:///android_asset/$name")
            }
        }

        /**
         * Runs the operation of [hh] from this file's resolved source to the same target.
         */
        @JvmStatic
        suspend fun se.f_2.executeSuspend(hh: qe.h) {
            val resolved = j()
            hh.a.j().A(resolved.q(), hh).s(resolved.q())
        }

        /**
         * Wires the dependency graph and returns the component.
         */
        @JvmStatic
        fun buildComponent(
            context: Context,
            or: Ea.a_2,
            b: Boolean,
            hhh: CoroutineContext,
            i: CoroutineContext,
            billingJob: Function0<*>,
            productUsage: Set<*>,
            redactResponse: Boolean,
            confirmIntent: Boolean
        ): kb.a_2 {
            val module = mb.d()
            val factoryModule = I8.a_2()
            val componentDelegate = DelegateFactory<Any>()
            // componentDelegate is handed to providers before it is itself passed to DelegateFactory.setDelegate at
            // the end. The get() call below must stay after that call.
            val baseProvider = DoubleCheck.provider<Any>(mb.a_2(componentDelegate, 0))
            val sharedProvider = DoubleCheck.provider<Any>(b9.b_2(baseProvider, 27))
            val moduleProvider = DoubleCheck.provider<Any>(b9.b_2(baseProvider, 28))
            val moduleFactory = mb.f_2(module, moduleProvider, 1)
            val contextInstance = InstanceFactory.create(context)
            val contextProvider = DoubleCheck.provider<Any>(B8.p(contextInstance, 20))
            val delegateContextProvider = DoubleCheck.provider<Any>(B8.n(componentDelegate, contextProvider))
            val bInstance = InstanceFactory.create(b)
            val flagProvider = B8.n(factoryModule, bInstance, 1)
            val hhhInstance = InstanceFactory.create(hhh)
            val hhhProvider = A8.P_2(flagProvider, hhhInstance, 4)
            val orInstance = InstanceFactory.create(or)
            val iInstance = InstanceFactory.create(i)
            val billingJobInstance = InstanceFactory.create(billingJob)
            val redactResponseInstance = InstanceFactory.create(redactResponse)
            val hhhSecondaryProvider = B8.p(hhhInstance, 19)
            val mainProvider = DoubleCheck.provider<Any>(
                B8.h(
                    delegateContextProvider,
                    hhhProvider,
                    orInstance,
                    bInstance,
                    iInstance,
                    billingJobInstance,
                    redactResponseInstance,
                    contextProvider,
                    hhhSecondaryProvider
                )
            )
            val wrappedProvider = DoubleCheck.provider<Any>(ea.i_2(mainProvider, sharedProvider, contextInstance))
            val productUsageInstance = InstanceFactory.create(productUsage)
            val usageProvider = A8.i_2(billingJobInstance, productUsageInstance, iInstance, 14)
            val staticProvider = DoubleCheck.provider<Any>(mb.g.a)
            val usageMainProvider = DoubleCheck.provider<Any>(B8.q(staticProvider, bInstance, billingJobInstance, productUsageInstance, 11))
            val mapBuilder = MapProviderFactory.builder<Class<*>, Any>(11)
            mapBuilder.put(Ba.b5_2::class.java, moduleFactory)
            mapBuilder.put(Ba.R4_2::class.java, mainProvider)
            mapBuilder.put(Ba.H4_2::class.java, mainProvider)
            mapBuilder.put(Ba.M4_2::class.java, wrappedProvider)
            mapBuilder.put(Ba.N4::class.java, wrappedProvider)
            mapBuilder.put(Ba.L4_2::class.java, wrappedProvider)
            mapBuilder.put(Ba.K4_2::class.java, wrappedProvider)
            mapBuilder.put(Ba.J4_2::class.java, mainProvider)
            mapBuilder.put(Ba.Y4_2::class.java, mainProvider)
            mapBuilder.put(Ba.T4_2::class.java, usageProvider)
            mapBuilder.put(Ba.W4_2::class.java, usageMainProvider)
            val providerMap = mapBuilder.build()
            val confirmIntentInstance = InstanceFactory.create(confirmIntent)
            DelegateFactory.setDelegate(
                componentDelegate,
                DoubleCheck.provider<Any>(B8.q(sharedProvider, providerMap, confirmIntentInstance, contextInstance, 10))
            )
            return componentDelegate.get() as kb.a_2
        }

        /**
         * Resolves the file that a download from [url] should be written to inside [path].
         */
        @JvmStatic
        @Throws(eg.a_2::class)
        fun resolveDestinationFile(path: FileSystemPath?, url: URI): se.f_2 = when (path) {
            is FileSystemDirectory -> {
                val fileName = url.path
                    .orEmpty()
                    .substringAfterLast('/')
                    .ifBlank { Uri.parse(url.toString()).lastPathSegment.orEmpty() }
                    .ifBlank { "download" }
                when (val nativeDirectory = path.q()) {
                    is se.e -> nativeDirectory.e(fileName) ?: run {
                        val fileType = URLConnection.guessContentTypeFromName(fileName)
                            ?: "application/octet-stream"
                        nativeDirectory.c(fileType, fileName)
                            ?: throw eg.a_2("Unable to create destination file", 25)
                    }

                    is se.d -> se.d(Uri.fromFile(File(nativeDirectory, fileName)))
                    else -> throw eg.a_2("Invalid destination directory type", 25)
                }
            }
            is FileSystemFile -> path.q()
            else -> throw eg.a_2("Invalid destination type", 25)
        }

        /**
         * Caps [defaultHeight] at the sheet's content height plus [heightMargin], when that is known.
         */
        @JvmStatic
        fun clampHeightToContent(result: Pc.s, defaultHeight: Int, heightMargin: Float): Int {
            val fragment = result.fragment
            if (fragment != null) {
                // The cast throws ClassCastException if the fragment is not a Pc.N_2.
                val sheetDelegate = (fragment as Pc.N_2).u
                if (sheetDelegate != null) {
                    val h = sheetDelegate.f()
                    if (h != null) {
                        // toInt truncates, so a content height of 400.7 becomes 400. The result
                        // can only lower defaultHeight, never raise it.
                        val measuredHeight = (h + heightMargin).toInt()
                        if (defaultHeight > measuredHeight) return measuredHeight
                    }
                }
            }
            return defaultHeight
        }

        /** True for a form sheet whose only detent is -1. */
        @JvmStatic
        fun isFormSheetFullHeight(result: Pc.s): Boolean {
            // The detent list must hold exactly one entry, and that entry must equal -1.
            return result.stackPresentation == Pc.q.FORM_SHEET && result.sheetDetents.a.let { arrayList ->
                arrayList.size == 1 && (arrayList.first() as Number).toDouble() == -1.0
            }
        }

        /**
         * Loads a drawable, preferring the AppCompat lookup while it is available.
         *
         * @param supra the caller's context, used to compare package names.
         * @param sup the context the drawable is loaded from.
         * @param drawableId the resource identifier of the drawable to retrieve.
         * @param theme the theme to apply to the drawable, or null for the context's theme.
         */
        @JvmStatic
        fun getDrawableCompat(supra: Context, sup: Context, drawableId: Int, theme: Resources.Theme?): Drawable? {
            try {
                // The flag is shared across threads. Once it is set to false it stays false, and
                // every later call goes straight to the framework lookup.
                if (useAppCompatDrawables) {
                    return getThemedDrawable(context = sup, drawableId = drawableId, theme = theme)
                }
            } catch (e: NoClassDefFoundError) {
                // AppCompat is not available; stop trying it.
                useAppCompatDrawables = false
            } catch (e: IllegalStateException) {
                // Rethrow for our own package, otherwise fall back to the platform drawable.
                if (supra.packageName == sup.packageName) throw e
                // This fallback loads through sup's own theme and ignores the theme argument.
                return sup.getDrawable(drawableId)
            } catch (e: Resources.NotFoundException) {
                // Fall through to the framework lookup below.
            }
            // This path is reached when the flag is off, when AppCompat classes are missing, or
            // when AppCompat cannot find the resource.
            return sup.resources.getDrawable(drawableId, theme ?: sup.theme)
        }

        /** Loads a drawable through AppCompat, wrapping the context in [theme] when one is given. */
        @JvmStatic
        fun getThemedDrawable(context: Context, drawableId: Int, theme: Resources.Theme?): Drawable? {
            var themedContext = context
            if (theme != null) {
                val wrapper = ContextThemeWrapper(themedContext, theme)
                // The wrapper takes the configuration of the theme's resources, so lookups resolve
                // against them instead of the context's.
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                themedContext = wrapper
            }
            return AppCompatResources.getDrawable(themedContext, drawableId)
        }

        @JvmStatic
        fun getNullableInt(cursor: Cursor, columnIndex: Int): Int? {
            // The isNull check separates SQL NULL from a stored 0.
            return if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
        }

        @JvmStatic
        fun getNullableLong(cursor: Cursor, columnIndex: Int): Long? {
            // The isNull check separates SQL NULL from a stored 0.
            return if (cursor.isNull(columnIndex)) null else cursor.getLong(columnIndex)
        }

        /** Reads the card fields from its JSON representation. */
        @JvmStatic
        fun parseCard(json: JSONObject): Ba.z4 {
            val addressLine1Check = J8.i_2.h("address_line1_check", json)
            val addressZipCheck = J8.i_2.h("address_zip_check", json)
            val brand = Ba.k.a(J8.i_2.h("brand", json))
            val country = J8.i_2.h("country", json)
            val cvcCheck = J8.i_2.h("cvc_check", json)
            val dynamicLast4 = J8.i_2.h("dynamic_last4", json)
            // Without the has check, optInt would return 0 for a missing key instead of null.
            val expMonth = if (!json.has("exp_month")) null else json.optInt("exp_month")
            val expYear = if (json.has("exp_year")) json.optInt("exp_year") else null
            val funding = Ba.o.a(J8.i_2.h("funding", json))
            val last4 = J8.i_2.h("last4", json)
            val tokenizationMethod = Ba.j5_2.a(J8.i_2.h("tokenization_method", json))
            return Ba.z4(
                addressLine1Check,
                addressZipCheck,
                brand,
                country,
                cvcCheck,
                dynamicLast4,
                expMonth,
                expYear,
                funding,
                last4,
                tokenizationMethod
            )
        }

        /** Lets the activity's window draw behind the system bars on API 30 and newer. */
        @JvmStatic
        fun applyEdgeToEdge(activity: ComponentActivity) {
            // Below API 30 the window is left unchanged.
            if (Build.VERSION.SDK_INT < 30) {
                return
            }
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }

        /**
         * Encodes [value] as [length] base-83 digits.
         */
        @JvmStatic
        fun encodeBase83(value: Int, length: Int): String {
            // Digits come out most significant first. The digit at position index is floor(value /
            // 83^(length - index)) mod 83. For value 83 and length 2 the result is "10". Any
            // higher digits beyond length are dropped by the rem.
            return (1..length).fold("") { acc, index ->
                val digit = value.toFloat()
                    .div(83f.pow(length - index))
                    .rem(83f)
                    .toInt()
                // The alphabet has exactly 83 characters, so every digit produced by rem(83)
                // indexes inside it.
                acc + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"[digit]
            }
        }

        /** Maps an image event type to its event name. */
        @JvmStatic
        fun imageEventName(eventType: Int): String = when (eventType) {
            1 -> "topError"
            2 -> "topLoad"
            3 -> "topLoadEnd"
            4 -> "topLoadStart"
            5 -> "topProgress"
            else -> throw IllegalStateException("Invalid image event: $eventType")
        }

        /**
         * Looks up the class for [classId] and returns its stored result, or null when not found.
         */
        @JvmStatic
        fun KotlinClassFinder.findClassByClassId(
            classId: ClassId,
            metadataVersion: MetadataVersion
        ): KotlinJvmBinaryClass? {
            // The result is null when no class is found for classId.
            return findKotlinClassOrContent(classId, metadataVersion)?.let { it.toKotlinJvmBinaryClass() as KotlinJvmBinaryClass? }
        }

        @JvmStatic
        fun Dh.g.size(): Int = a().size
    }

    abstract fun getRecordComponentNames(class2: Class<*>?): Array<String?>?

    abstract fun isRecord(class2: Class<*>?): Boolean

    abstract fun findFieldMethod(class2: Class<*>?, field: Field?): Method?

    abstract fun getConstructor(class2: Class<*>?): Constructor<*>?
}
