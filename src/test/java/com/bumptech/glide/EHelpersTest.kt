/*
 * Exercises the helper methods on e under Robolectric, each test handing them platform or bridge
 * objects and checking a returned value or a side effect. ShadowArguments makes the bridge's map
 * factory return a JavaOnlyMap, so maps built during a test can be read back on the JVM.
 * MediaStoreProvider answers album and media-id queries from fixed rows, which the album test
 * registers under the "media" authority before calling e.k and e.n. The tests share only the
 * application from RuntimeEnvironment, though the dp test changes the window display density held
 * globally by DisplayMetricsHolder.
 */
package com.bumptech.glide

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.util.DisplayMetrics
import android.webkit.MimeTypeMap
import androidx.activity.compose.setContent
import annotationset.AnnotationSet
import app.dispatch8.ErrorReporter
import app.exceptions.AssetLoadException
import app.serializers.ConfigHolder
import app.serializers.FinancialSession
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.google.android.gms.internal.measurement.d
import com.google.android.gms.internal.measurement.g
import com.google.android.gms.internal.measurement.h
import com.google.android.gms.internal.measurement.n
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaScannerConnection
import payments.DiscoverReadersCall
import payments.OtherPaymentMethod
import providers.ValueProvider
import resolution.AnnotationResolver
import resolution.ResolverComponents
import resolvers.NameResolver

/** React Native's maps are native; on the JVM they are the Java-only map. */
@Implements(Arguments::class)
class ShadowArguments {
    /**
     * The replacement must be static to stand in for the static Arguments.createMap, hence
     * JvmStatic inside the companion object.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun createMap(): WritableMap = JavaOnlyMap()
    }
}

/** The device's media store, holding one image (_ID 42) in the album "Holidays". */
class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // The projection is required: a null one throws here. Rows are built to match it, and
        // addRow needs one value per column, so the album row fits a one-column projection and the
        // media row a two-column one.
        val columns = projection!!
        val cursor = MatrixCursor(columns)
        // At most one row is added, from the first branch that matches; an unknown album or an id
        // such as 43 leaves the cursor empty, and a matching column with no selection arguments
        // throws on args!!.
        when {
            "bucket_id" in columns && args!![0] == "Holidays" -> cursor.addRow(arrayOf("bucket-7"))
            "_id" in columns && args!![0] == "42" -> cursor.addRow(arrayOf(42L, 1))
        }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class EHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun parcelMarkersTellAValueFromNull() {
        val parcel = Parcel.obtain()
        e.w(parcel, Rect(1, 2, 3, 4), 0)
        e.w(parcel, null, 0)
        e.w(parcel, Rect(5, 6, 7, 8), 0)
        // The parcel is rewound before reading; without it the reads would start past the written
        // data.
        parcel.setDataPosition(0)
        assertEquals(Rect(1, 2, 3, 4), e.a(parcel, Rect.CREATOR))
        // The null in the middle must read back as null and the third Rect must still line up
        // after it, so the null slot has to leave something the reader recognises rather than
        // being skipped.
        assertNull(e.a(parcel, Rect.CREATOR))
        assertEquals(Rect(5, 6, 7, 8), e.a(parcel, Rect.CREATOR))
        parcel.recycle()
        // An intent without the named extra gives null rather than throwing.
        assertNull(e.l(Intent(), "missing", Rect.CREATOR))
    }

    @Test
    fun rectBecomesADpMap() {
        // A density of 2 halves every pixel value: Rect(10, 20, 110, 70) has width 100 and height
        // 50, so the map is expected to hold x 5, y 10, width 50 and height 25.
        DisplayMetricsHolder.setWindowDisplayMetrics(DisplayMetrics().apply { density = 2f })
        val map = e.b(Rect(10, 20, 110, 70))
        assertEquals(listOf(5.0, 10.0, 50.0, 25.0), listOf("x", "y", "width", "height").map { map.getDouble(it) })
        // An empty Rect has zero size, so its width stays 0 at any density.
        val empty = e.b(Rect())
        assertEquals(0.0, empty.getDouble("width"), 0.0)
    }

    @Test
    fun albumIsCreatedFromAnExistingMediaFile(): Unit = runBlocking {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // With jpg mapped to an image type and txt to text, the photo resolves as an image, the
        // note as text, and the qqq file below has no type at all.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val context = BridgeReactContext(app)
        val photo = File(app.filesDir, "beach.jpg").apply { writeText("jpeg bytes") }

        // Holidays matches the provider's album row, so the expected id is that row's bucket-7,
        // and the photo's path must have reached the media scanner.
        assertEquals("bucket-7", e.k(context, "Holidays", Uri.fromFile(photo)))
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.path))
        // An album the provider has no row for gives null, not an exception.
        assertNull(e.k(context, "Empty album", Uri.fromFile(photo)))

        // A missing file, an extension with no known MIME type and a text file each end in
        // AssetLoadException; the messages tell the first two cases apart.
        val missing = assertThrows(AssetLoadException::class.java) { runBlocking { e.k(context, "Holidays", Uri.fromFile(File(app.filesDir, "gone.jpg"))) } }
        assertTrue(missing.message!!.endsWith("` does not exist."))
        val unknown = assertThrows(AssetLoadException::class.java) { runBlocking { e.k(context, "Holidays", Uri.parse("file:///data/x.qqq")) } }
        assertTrue(unknown.message!!.startsWith("Failed to create album: could not determine MIME type"))
        val note = File(app.filesDir, "note.txt").apply { writeText("text") }
        assertThrows(AssetLoadException::class.java) { runBlocking { e.k(context, "Holidays", Uri.fromFile(note)) } }

        // Id 42 has a row and comes back as the external images content URI; id 43 has none and
        // throws.
        assertEquals("content://media/external/images/media/42", e.n(context, "42"))
        assertThrows(AssetLoadException::class.java) { runBlocking { e.n(context, "43") } }
    }

    @Test
    fun declineCodesGiveTheirMessagesInOrder() {
        // With a card_declined card error, a known decline code gives its own message and an
        // unknown code falls back to the general decline message.
        assertEquals("The card has expired.", e.o("raw", "card_error", "card_declined", "expired_card", false, null, app))
        assertEquals("The card was declined.", e.o("raw", "card_error", "card_declined", "unknown_code", false, null, app))
        // With any other error type the raw message is returned as it is, even when a reason is
        // given.
        assertEquals("raw", e.o("raw", "api_error", "card_declined", null, false, "reason", app))
        // With the flag set the reason is appended to a failure message; with nothing at all the
        // generic retry message remains.
        assertEquals("The payment failed: reason", e.o("raw", null, null, null, true, "reason", app))
        assertEquals("Something went wrong. Try again.", e.o(null, null, null, null, false, null, app))
        assertEquals("The security code is not valid.", e.q(app, "incorrect_cvc"))
        // A null code gives null rather than a default message.
        assertNull(e.q(app, null))
    }

    @Test
    fun checksAndCharacterHelpers() {
        e.f(0, "count")
        // Zero passes the non-negative check; -1 fails with a message naming both the argument and
        // its value.
        assertEquals("count (-1) must be >= 0", assertThrows(IllegalArgumentException::class.java) { e.f(-1, "count") }.message)
        e.g(36)
        // The accepted range ends between these two values: 36 passes and 37 throws.
        assertThrows(IllegalArgumentException::class.java) { e.g(37) }
        e.h(true)
        assertThrows(ArithmeticException::class.java) { e.h(false) }
        // With the flag true case is ignored, so 'a' matches 'A'; with it false only identical
        // characters match.
        assertTrue(e.m('a', 'A', true) && !e.m('a', 'A', false) && e.m('x', 'x', false))
        // A no-break space counts as whitespace just as a plain space does.
        assertTrue(e.p(' ') && e.p('\u00a0') && !e.p('x'))
        e.e("section")
        // The section begun by e.e is ended straight away, since trace sections must be balanced
        // on the thread.
        android.os.Trace.endSection()
        assertEquals(0, e.t(0x7f0fffff, app))
    }

    @Test
    fun savedMethodTakesTheSessionsDefaultFlag() {
        // The card starts with its default flag false; the result must take the flag from the
        // session and fall back to false when there is no session.
        val card = DiscoverReadersCall("pm_1", "4242", "Visa", "Visa ending 4242", false)
        val config = ConfigHolder("Shop", card)
        assertEquals(true, (e.v(config, FinancialSession(true)).paymentMethodDetails as DiscoverReadersCall).isDefault)
        assertEquals(false, (e.v(config, null).paymentMethodDetails as DiscoverReadersCall).isDefault)
        val other = OtherPaymentMethod("Bank")
        // A method that is not a card is passed through as the same object, and a config with no
        // method gives null.
        assertSame(other, e.v(ConfigHolder("Shop", other), FinancialSession(true)).paymentMethodDetails)
        assertNull(e.v(ConfigHolder("Shop", null), FinancialSession(true)).paymentMethodDetails)
    }

    /** A script callback: acc * 10 + element for reduce, element > 1 for filters. */
    private class Callback(private val reduce: Boolean) : h() {
        /**
         * Arguments not of type g become null and the !! then throws, so a reduce call needs
         * numbers in its first two positions and a filter call in its first.
         */
        override fun e(scope: com.google.firebase.messaging.t, args: List<*>): n {
            val values = args.map { (it as? g)?.value }
            return if (reduce) g(values[0]!! * 10 + values[1]!!) else g(if (values[0]!! > 1) 1.0 else 0.0)
        }
    }

    @Test
    fun arraysReduceAndFilterThroughTheCallback() {
        val scope = com.google.firebase.messaging.t(null, com.google.android.gms.internal.measurement.t(), lazy { null })
        // The array holds 1, 2 and 3 at indexes 0 to 2.
        val array = d().apply { v(0, g(1.0)); v(1, g(2.0)); v(2, g(3.0)) }
        // Folding left to right gives (1 * 10 + 2) * 10 + 3 = 123; from the right the order is 3,
        // 2, 1, giving 321.
        assertEquals(g(123.0), e.x(array, scope, arrayListOf(Callback(true)), true))
        assertEquals(g(321.0), e.x(array, scope, arrayListOf(Callback(true)), false))
        // The extra list item acts as the starting accumulator: ((1 * 10 + 1) * 10 + 2) * 10 + 3 =
        // 1123.
        assertEquals(g(1123.0), e.x(array, scope, arrayListOf(Callback(true), g(1.0)), true))
        // Reducing an empty array with no start value throws IllegalStateException, and a list
        // whose first item is not a callback throws IllegalArgumentException.
        assertThrows(IllegalStateException::class.java) { e.x(d(), scope, arrayListOf(Callback(true)), true) }
        assertThrows(IllegalArgumentException::class.java) { e.x(array, scope, arrayListOf(g(1.0)), true) }

        val mapped = e.y(array, scope, Callback(false), null, null)
        // The filter callback maps 1 to 0 and both 2 and 3 to 1, keeping each result at its
        // element's index.
        assertEquals(listOf(g(0.0), g(1.0), g(1.0)), (0 until mapped.t()).map { mapped.u(it) })
        val kept = e.y(array, scope, Callback(false), null, true)
        // With true in the last position only entries whose callback result is 1 are kept, listed
        // by their indexes 1 and 2.
        assertEquals(listOf(1, 2), kept.s().asSequence().toList())
        // With false in the third position nothing comes back, even though two elements would pass
        // the callback.
        assertEquals(0, e.y(array, scope, Callback(false), false, null).t())
    }

    @Test
    fun resolverContextsCopyWithLazyQualifiers() {
        val parent = object : AnnotationResolver {
            override fun resolveTypeParameter(name: String) = "Outer.$name"
        }
        val context = com.google.firebase.messaging.t(ResolverComponents("app"), parent, lazy { listOf("Nonnull") })
        val container = object : NameResolver {
            override val name = "Box"
            override val annotations = AnnotationSet(listOf("Nullable"))
        }
        val owner = object : ValueProvider {
            override val typeParameters = listOf("T")
        }
        // The owner declares T, so T resolves through the container as Box.T, while R, which the
        // owner does not declare, goes on to the parent resolver.
        val child = e.i(context, container, owner)
        assertSame(context.d_3, child.d_3)
        assertEquals("Box.T", (child.e_3 as AnnotationResolver).resolveTypeParameter("T"))
        assertEquals("Outer.R", (child.e_3 as AnnotationResolver).resolveTypeParameter("R"))
        // The child's qualifiers put the parent's Nonnull first and the container's Nullable after
        // it.
        assertEquals(listOf("Nonnull", "Nullable"), child.defaultQualifiers.value)
        // Without an owner there are no type parameters to add, so the parent resolver is reused
        // as the very same object.
        assertSame(parent, e.i(context, container).e_3)

        // An empty annotation set returns the same context object; a non-empty one gives a copy
        // whose qualifiers follow the parent's.
        assertSame(context, e.j(context, AnnotationSet(emptyList())))
        assertEquals(listOf("Nonnull", "Deprecated"), e.j(context, AnnotationSet(listOf("Deprecated"))).defaultQualifiers.value)
    }

    @Test
    fun screensReadTheHostingSheetsErrorReporter() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        var reporter: ErrorReporter? = null
        // Composition runs on the main looper, so it is idled before reading what e.r gave inside
        // the sheet's content.
        activity.setContent { reporter = e.r() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertSame(ErrorReporter.INSTANCE, reporter)
    }
}
