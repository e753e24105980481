/*
 * Groups stateless helpers in the companion of an abstract class whose subclasses supply c, d and
 * s. w and a form a pair that marshals a nullable Parcelable behind an int presence flag. b
 * converts a pixel Rect into a dp map for the React bridge, and f, g and h guard arguments by
 * throwing. o picks a payment error message by falling back through q's code-to-resource table. k
 * checks a local asset before querying media on the IO scheduler, and x and y run callbacks over
 * indexed elements, passing the index and the source along with each element.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.tracing.Trace
import annotations.LazyAnnotationFactory
import annotationset.AnnotationSet
import app.media2.AssetResolver
import checks.Assertions
import com.applovin.impl.adview.w
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.google.firebase.messaging.t
import kotlin.LazyThreadSafetyMode
import config.ConfigOptions
import coroutines.CoroutineDispatchers
import coroutines.Coroutines
import kotlin.NoWhenBranchMatchedException
import app.exceptions.AssetLoadException
import files.FileEntry
import app.imagecontent.Lazies
import media.ConfigureResponse
import medialibrary.MediaQuery
import parcels.SerializedParcelable
import app.serializers.ConfigHolder
import payments.DiscoverReadersCall
import app.serializers.FinancialSession
import payments.OtherPaymentMethod
import payments.PaymentMethodDetails
import providers.ValueProvider
import resolution.AnnotationResolver
import resolution.AnnotationResolverImpl
import resolution.ResolverComponents
import resolvers.NameResolver
import scheduling.IoScheduler
import app.screens.ScreenUtils
import app.dispatch8.ErrorReporter
import app.dispatch8.SheetActivities
import java.io.File
import java.util.ArrayList
import java.util.Arrays

abstract class e {
    companion object {
        @JvmStatic
        fun a(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Reads the presence flag that w writes. A nonzero flag means the creator decodes the
            // value from the next bytes. A zero flag yields null and reads nothing further.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        fun b(rect: Rect): WritableMap = Arguments.createMap().apply {
            putDouble("x", ScreenUtils.pxToDp(rect.left.toFloat()).toDouble())
            putDouble("y", ScreenUtils.pxToDp(rect.top.toFloat()).toDouble())
            putDouble("width", ScreenUtils.pxToDp(rect.width().toFloat()).toDouble())
            putDouble("height", ScreenUtils.pxToDp(rect.height().toFloat()).toDouble())
        }

        @JvmStatic
        fun e(sectionName: String) {
            // Opens an androidx trace section and never closes it, so the caller must end the
            // section on the same thread.
            Trace.beginSection(sectionName)
        }

        @JvmStatic
        fun f(l: Long, s: String) {
            // Zero passes. For example, f(-3, "count") throws with the message "count (-3) must be
            // >= 0".
            if (l < 0) {
                throw IllegalArgumentException("$s ($l) must be >= 0")
            }
        }

        @JvmStatic
        fun g(i: Int) {
            // The range is inclusive, so radixes 2, 10 and 36 pass while 1 and 37 throw
            // IllegalArgumentException.
            require(i in 2..36) { "radix $i was not in valid range ${2..36}" }
        }

        @JvmStatic
        fun h(z: Boolean) {
            if (!z) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Creates a copy of the provided [t] whose annotations are resolved lazily through [g1].
         * When [o1] is given, the copy also gets a resolver built from it.
         */
        @JvmStatic
        fun i(
            t1: t,
            g1: NameResolver,
            o1: ValueProvider? = null
        ): t {
            // LazyThreadSafetyMode.NONE skips synchronization, so the lazy value should be
            // initialized from a single thread.
            val lazy = Lazies.create(LazyThreadSafetyMode.NONE, LazyAnnotationFactory(t1, g1, 11))
            // The copy always keeps t1's d_3. It also keeps t1's e_3 unless o1 is given, in which
            // case a new AnnotationResolverImpl built from t1, g1 and o1 replaces it.
            return com.google.firebase.messaging.t(
                t1.d_3 as ResolverComponents,
                o1?.let { AnnotationResolverImpl(t1, g1, it, 0) } ?: t1.e_3 as AnnotationResolver,
                lazy
            )
        }

        @JvmStatic
        fun j(t1: t, additionalAnnotations: AnnotationSet): t {
            // With nothing to add, t1 itself is returned rather than a new instance.
            if (additionalAnnotations.isEmpty()) return t1

            return com.google.firebase.messaging.t(
                t1.d_3 as ResolverComponents,
                t1.e_3 as AnnotationResolver,
                Lazies.create(LazyThreadSafetyMode.NONE, LazyAnnotationFactory(t1, additionalAnnotations, 12))
            )
        }

        @JvmStatic
        suspend fun n(context: ReactApplicationContext, s: String): Any? {
            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
            // Asset resolution runs on the IO scheduler, and the suspended caller resumes with its
            // result.
            return kotlinx.coroutines.withContext(IoScheduler.instance) { AssetResolver(s, context).resolveAsset() }
        }

        @JvmStatic
        @Throws(AssetLoadException::class)
        suspend fun k(m1: ReactApplicationContext, n1: String, uri: Uri): Any? {
            val contentResolver = m1.contentResolver
            // The content resolver's type wins. Only when it returns null is a type guessed from
            // the URL's file extension, so a uri ending in photo.jpg is looked up by "jpg". If
            // both steps fail, the method throws.
            val mimeType =
                contentResolver.getType(uri) ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?: throw AssetLoadException(
                com.applovin.impl.adview.w.h(uri, "Failed to create album: could not determine MIME type of the asset with uri: `", "`."),
                23
            )

            // A uri without a path fails with the same exception and code as the MIME check.
            val path = uri.path ?: throw AssetLoadException(
                com.applovin.impl.adview.w.h(uri, "Failed to create album: could not determine path of the asset with uri: `", "`."),
                23
            )

            val assetType = d.j(mimeType, n1)

            val file = File(path)
            // Only an existing file leads to the ConfigureResponse call. Otherwise the method
            // throws before the media query runs.
            if (file.exists()) {
                ConfigureResponse(m1, uri.toString(), false, assetType).execute()
            } else {
                throw AssetLoadException(
                    com.applovin.impl.adview.w.h(uri, "Failed to create album: the local media file with uri: `", "` does not exist."),
                    23
                )
            }
            val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
            // Selects rows whose media_type is not 0 and whose bucket_display_name equals n1. n1
            // is passed as a bound selection argument rather than concatenated into the SQL.
            return Coroutines.withContext(
                IoScheduler.instance,
                MediaQuery(
                    m1,
                    "media_type != 0 AND bucket_display_name=?",
                    arrayOf(n1),
                    null,
                    1
                )
            )
        }

        @JvmStatic
        fun o(
            s: String?,
            s1: String?,
            s2: String?,
            s3: String?,
            z: Boolean,
            s4: String?,
            context: Context
        ): String {
            // Precedence runs from a message mapped from s3, to one mapped from s2 (only when s1
            // is "card_error"), to s unless z is true, then a formatted message with s4, and
            // finally a fixed fallback. For example, s3 = null, s1 = "card_error" and s2 =
            // "expired_card" return the expired_card string.
            val string = q(context, s3)
            if (string != null) return string

            val cardErrorString = q(context, s2)
            val errorString = if (s1 == "card_error") cardErrorString else null
            if (errorString != null) return errorString

            // A true z discards s, so the result comes from s4 or the fallback.
            val validString = if (!z) s else null

            if (validString != null) return validString

            val humanReadableErrorString = s4?.let {
                // s4 is inserted into a format string resource.
                context.getString(
                    2131952636,
                    s4
                )
            }
            return humanReadableErrorString ?: context.getString(2131952682)
        }

        @JvmStatic
        fun q(context: Context, s: String?): String? {
            if (s == null) {
                return null
            }
            // Some codes share one resource, such as incorrect_cvc and invalid_cvc. Any unlisted
            // code maps to null, which makes q return null and lets o fall through to its next
            // choice.
            val valueOf = when (s) {
                "card_declined" -> 2131952322
                "expired_card" -> 2131952380
                "generic_decline" -> 2131952394
                "incorrect_cvc", "invalid_cvc" -> 2131952421
                "insufficient_funds" -> 2131952416
                "invalid_bank_account_iban" -> 2131952418
                "invalid_expiry_month" -> 2131952423
                "invalid_expiry_year" -> 2131952424
                "invalid_number", "incorrect_number" -> 2131952420
                "invalid_owner_name" -> 2131952425
                "processing_error" -> 2131952631
                else -> null
            }
            return valueOf?.let { i: Int ->
                context.getString(i)
            }
        }


        @Composable
        @JvmStatic
        fun r(): ErrorReporter {
            return SheetActivities.currentActivity.errorReporter()
        }

        @JvmStatic
        fun t(i: Int, context: Context): Int {
            TypedValue().run {
                // resolveAttribute with resolveRefs set to true follows references, so data holds
                // the resolved value. On failure the method logs a warning and returns
                // Color.TRANSPARENT.
                if (context.theme.resolveAttribute(i, this, true)) return data
            }

            Log.w("ColorUtils", "[RNScreens] Failed to resolve color attribute. Falling back to ${Color.TRANSPARENT}.")
            return Color.TRANSPARENT
        }

        @JvmStatic
        fun u(z2_: PaymentMethodDetails, z: Boolean): PaymentMethodDetails {
            // A DiscoverReadersCall is rebuilt from its id, last4, label and description, with z
            // as the final argument. An OtherPaymentMethod is returned unchanged.
            return when (z2_) {
                is DiscoverReadersCall -> DiscoverReadersCall(z2_.id, z2_.last4, z2_.label, z2_.description, z)
                is OtherPaymentMethod -> z2_
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun v(z0_: ConfigHolder, paymentMethod: FinancialSession?): ConfigHolder {
            // A null paymentMethod counts as not default, so the flag becomes false. Null details
            // stay null and are passed on that way.
            val paymentMethodDetails = z0_.paymentMethodDetails?.let { paymentMethodDetails ->
                u(
                    paymentMethodDetails, paymentMethod?.isDefault ?: false
                )
            }
            return ConfigHolder.withPaymentMethod(z0_, paymentMethodDetails)
        }

        @JvmStatic
        fun w(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            // Writes 1 or 0 before the payload so that a can tell null from a value, which means
            // the two methods must stay in step.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Reduces the elements of [d1] with the callback given first in [list], starting from the
         * first element when [z] is true and from the last one otherwise. The optional second
         * argument is the initial value.
         */
        @JvmStatic
        fun x(
            d1: com.google.android.gms.internal.measurement.d,
            t1: t,
            list: ArrayList<Any?>,
            z: Boolean
        ): com.google.android.gms.internal.measurement.n? {
            b_2.y(1, "reduce", list)
            b_2.z("reduce", 2, list)
            // The first argument is evaluated through t1's e_3 and must produce an h, or the call
            // fails with IllegalArgumentException.
            val n1 = list[0] as com.google.android.gms.internal.measurement.n
            var n2 = (t1.e_3 as com.google.android.gms.internal.measurement.t).c(t1, n1)

            if (n2 !is com.google.android.gms.internal.measurement.h) {
                throw IllegalArgumentException("Callback should be a method")
            }
            // When a second argument is present it is evaluated as the initial value. Without it,
            // an empty d1 throws, and the first visited element seeds the accumulator.
            var n3: com.google.android.gms.internal.measurement.n?
            if (list.size == 2) {
                val n4 = list[1] as com.google.android.gms.internal.measurement.n
                n3 = (t1.e_3 as com.google.android.gms.internal.measurement.t).c(t1, n4)
                if (n3 is com.google.android.gms.internal.measurement.f_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                if (d1.t() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                n3 = null
            }
            val h1 = n2 as com.google.android.gms.internal.measurement.h
            val t2 = d1.t()
            // With z true and four elements, i runs from 0 to 3 in steps of +1. With z false, it
            // runs from 3 down to 0. Without an initial value, the seed is element 0 (or 3) and
            // the loop starts at 1 (or 2).
            var i: Int = if (z) 0 else t2 - 1
            val i1 = if (z) 1 else -1
            val i2 = if (z) t2 - 1 else 0
            if (n3 == null) {
                n3 = d1.u(i)
                i += i1
            }
            while (if (z) i <= i2 else i >= i2) {
                // Indices where d1.w(i) is false are skipped, so they neither call the callback
                // nor change the accumulator.
                if (d1.w(i)) {
                    n2 = d1.u(i)
                    // The callback receives the accumulator, the element, the index as a double
                    // and d1, in that order. Its result becomes the next accumulator.
                    n3 = h1.e(
                        t1,
                        Arrays.asList(
                            n3,
                            n2,
                            com.google.android.gms.internal.measurement.g(i.toDouble()),
                            d1
                        )
                    )
                    if (n3 is com.google.android.gms.internal.measurement.f_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                i += i1
            }
            return n3
        }

        /**
         * Calls the callback [m1] on each element of [d1] and collects the results. Stops at the
         * first result equal to [b]; when [b1] is set, only results equal to it are kept.
         */
        @JvmStatic
        fun y(
            d1: com.google.android.gms.internal.measurement.d,
            t1: t,
            m1: com.google.android.gms.internal.measurement.m,
            b: Boolean?,
            b1: Boolean?
        ): com.google.android.gms.internal.measurement.d {
            // Each kept result is stored under the index it came from, not appended at the next
            // free position.
            val d2 = com.google.android.gms.internal.measurement.d()
            val iterator = d1.s()
            while (iterator.hasNext()) {
                val intValue = iterator.next() as Int
                if (d1.w(intValue)) {
                    val n1 = d1.u(intValue)
                    val n2 = m1.e(
                        t1,
                        Arrays.asList(
                            n1,
                            com.google.android.gms.internal.measurement.g(intValue.toDouble()),
                            d1
                        )
                    )

                    // The stop check runs before the b1 filter, so a result equal to b is not
                    // stored and no later elements are visited.
                    if (n2.j() == b) {
                        break
                    }
                    if (b1 != null && n2.j() != b1) {
                        continue
                    }
                    d2.v(intValue, n2)
                }
            }
            return d2
        }

        /**
         * Compares two characters, either case-sensitively or case-insensitively.
         *
         * @param c first character
         * @param c1 second character
         * @param z false for case-sensitive, true for case-insensitive comparison
         */
        @JvmStatic
        fun m(c: Char, c1: Char, z: Boolean): Boolean {
            // Identical characters match in either mode, before any case folding happens.
            if (c == c1) {
                return true
            }
            if (!z) {
                return false
            }
            // Comparing both the uppercased and the lowercased forms catches letters whose case
            // mappings are not symmetric, where uppercasing alone would miss a match.
            val uppercaseChar: Char = c.uppercaseChar()
            val uppercaseChar2: Char = c1.uppercaseChar()
            return uppercaseChar == uppercaseChar2 || uppercaseChar.lowercaseChar() == uppercaseChar2.lowercaseChar()
        }

        /**
         * Reads a [SerializedParcelable] that was marshalled into the byte array extra [s] of
         * [intent], or returns `null` when the extra is missing.
         */
        @JvmStatic
        fun l(intent: Intent, s: String, creator: Parcelable.Creator<*>): SerializedParcelable? {
            // A missing extra returns null before any Parcel is obtained, so nothing needs
            // recycling on that path.
            val marshall = intent.getByteArrayExtra(s) ?: return null
            Assertions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            // unmarshall leaves the read position at the end of the data, so it has to be reset to
            // 0 before the creator decodes.
            parcel.unmarshall(marshall, 0, marshall.size)

            parcel.setDataPosition(0) // re-set the pos to beginning.
            val result = creator.createFromParcel(parcel) as SerializedParcelable

            // The parcel is recycled only after the result has been fully created from it.
            parcel.recycle()
            return result
        }

        /**
         * A no-break space (U+00A0) returns true, because Character.isSpaceChar accepts it.
         */
        @JvmStatic
        fun p(c: Char): Boolean = c.isWhitespace() || Character.isSpaceChar(c)

    }

    /**
     * Subclasses implement these three members. Because s suspends, it can only be called from a
     * coroutine or another suspend function.
     */
    abstract fun c(): String
    abstract fun d(): ConfigOptions
    abstract suspend fun s(documentFile: FileEntry): Any?
}
