/*
 * Exercises the static helpers on ReactUtils: pointer events on views, text size spans, argument
 * and session checks, unsigned number formatting, event names, form-sheet height rules, payment
 * method and card parsing, component building, resource and file lookup, nullable cursor reads and
 * edge-to-edge windows. Each test builds the smallest real Android or React Native object the
 * helper needs under Robolectric. It then asserts on the helper's visible result.
 */
package app.support

import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.ComponentActivity
import app.android.R
import app.support.ReactUtils.Companion.applyTextSizeSpans
import app.support.ReactUtils.Companion.assertSessionStarted
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.PointerEvents
import com.facebook.react.views.view.ReactViewGroup
import expo.modules.filesystem.FileSystemDirectory
import java.io.File
import java.net.URI
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReactUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewAndTextHelpers() {
        val view = ReactViewGroup(context)
        ReactUtils.applyPointerEvents(view, PointerEvents.BOX_NONE)
        // BOX_NONE is stored on the view as a tag under a fixed resource id, with the value 2.
        assertEquals(2, view.getTag(2131362272))

        // Display metrics must be initialised before span sizes can be scaled to pixels.
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(context)
        val text = SpannableString("hello")
        val settings = com.wix.rntextsize.a_2(JavaOnlyMap.of("fontWeight", "bold"), false, null, 14f, Typeface.BOLD, 2f)
        BridgeReactContext(context).applyTextSizeSpans(settings, text)
        val size = text.getSpans(0, 5, AbsoluteSizeSpan::class.java).single()
        // The size is 14 scaled by screen density and rounded up; at density 1.5 that gives 21
        // pixels.
        assertEquals(Math.ceil(14.0 * context.resources.displayMetrics.density).toInt(), size.size)
        // The flags combine priority 1, shifted left by 16, with Android's
        // SPAN_INCLUSIVE_INCLUSIVE value 0x12.
        assertEquals((1 shl 16) or 0x12, text.getSpanFlags(size))
        assertEquals(1, text.getSpans(0, 5, com.wix.rntextsize.b_2::class.java).size)
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), text.getSpans(0, 5, com.wix.rntextsize.c_2::class.java).single().typeface)

        // A zero size paired with an EXACTLY measure spec is rejected.
        assertThrows(IllegalStateException::class.java) { ReactUtils.assertExplicitSize(0, View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY)) }
        assertThrows(IllegalArgumentException::class.java) { ReactUtils.requireNotEmpty("", "empty") }
        val session = B6.j()
        // Before the session is started the check fails with one message. Once both fields below
        // are set, it fails with a different message.
        assertEquals("AdSession is not started", assertThrows(IllegalStateException::class.java) { session.assertSessionStarted() }.message)
        session.f = true
        session.g_2 = true
        assertEquals("AdSession is finished", assertThrows(IllegalStateException::class.java) { session.assertSessionStarted() }.message)
    }

    @Test
    fun numbersAndNames() {
        // -1 read as unsigned is 2^64 - 1, which rounds to 2^64 as a double.
        assertEquals(1.8446744073709552E19, ReactUtils.unsignedLongToDouble(-1L), 0.0)
        // Radix 10 gives all twenty digits of 2^64 - 1.
        assertEquals("18446744073709551615", ReactUtils.unsignedLongToString(10, -1L))
        // 83 written as two base-83 digits is 1 then 0, which comes out as "10".
        assertEquals("10", ReactUtils.encodeBase83(83, 2))
        assertEquals("topLoad", ReactUtils.imageEventName(2))
        // Index 2 maps to topLoad; an index with no name throws instead.
        assertThrows(IllegalStateException::class.java) { ReactUtils.imageEventName(9) }
    }

    @Test
    fun sheetsAndPaymentModels() {
        val sheet = Pc.s()
        sheet.stackPresentation = Pc.q.FORM_SHEET
        sheet.sheetDetents.a.add(-1.0)
        // With -1 as the only detent the sheet counts as full height; adding 0.5 makes it not.
        assertTrue(ReactUtils.isFormSheetFullHeight(sheet))
        sheet.sheetDetents.a.add(0.5)
        assertFalse(ReactUtils.isFormSheetFullHeight(sheet))
        val fragment = Pc.N_2(null)
        fragment.u = Pc.N_2.SheetDelegate().apply { contentHeight = 400.7f }
        sheet.fragment = fragment
        // The height is capped at the content height, truncated from 400.7 to 400. 300 is already
        // below the cap and passes through unchanged.
        assertEquals(400, ReactUtils.clampHeightToContent(sheet, 1000, 0f))
        assertEquals(300, ReactUtils.clampHeightToContent(sheet, 300, 0f))

        // Builds the nested wrapper chain the mapper walks down to reach the state.
        fun method(state: Ba.w1.State?) = Ba.w1(Ba.w1.Details(Ba.w1.Inner(Ba.w1.Holder(state))))
        // The result depends on the state: a true flag gives one fixed value, a false flag carries
        // the string through, and a missing chain gives another fixed value.
        assertEquals(ya.I_2, ReactUtils.mapPaymentMethod(method(Ba.l1_2(true, "a"))))
        assertEquals("b", (ReactUtils.mapPaymentMethod(method(Ba.l1_2(false, "b"))) as ya.H_2).f)
        assertEquals(ya.J_2, ReactUtils.mapPaymentMethod(Ba.w1(null)))

        // JSON null for country and an absent exp_year both come back as null. The brand and
        // funding strings map to enum values, while exp_month and last4 are copied as they are.
        val card = ReactUtils.parseCard(JSONObject("""{"brand":"visa","exp_month":12,"last4":"4242","funding":"credit","country":null}"""))
        assertEquals(Ba.CardBrand.Visa, card.brand)
        assertEquals(12, card.expMonth)
        assertNull(card.expYear)
        assertNull(card.country)
        assertEquals(Ba.o.Credit, card.funding)
        assertEquals("4242", card.last4)

        // The assertions expect eleven definitions, with the confirm flag and the context carried
        // onto the component.
        val component = ReactUtils.buildComponent(context, Ea.a_2(), true, EmptyCoroutineContext, EmptyCoroutineContext, { Unit }, emptySet<Any>(), false, true)
        assertEquals(11, component.definitions.size)
        assertTrue(component.confirmIntent)
        assertEquals(context, component.context)
    }

    @Test
    fun resourcesFilesAndCursors() {
        val drawable = ReactUtils.getResourceUri("bg_rounded_corner", context)
        assertEquals(Uri.parse("res:/" + R.drawable.bg_rounded_corner), drawable)
        // Lookup ignores case and treats dashes as underscores, so both spellings resolve to the
        // same drawable URI.
        assertEquals(drawable, ReactUtils.getResourceUri("BG-Rounded-Corner", context))
        // Asset-scheme paths become file URIs under the app's asset folder rather than resource
        // URIs.
        assertEquals(Uri.parse("file:///android_asset/fonts/a.ttf"), ReactUtils.getResourceUri("asset:/fonts/a.ttf", context))
        assertNotNull(ReactUtils.getDrawableCompat(context, context, R.drawable.bg_rounded_corner, null))

        val dir = File(context.cacheDir, "downloads").apply { mkdirs() }
        // The file name is the last path segment of the source URI, placed inside the given
        // directory.
        val target = ReactUtils.resolveDestinationFile(FileSystemDirectory(Uri.fromFile(dir), 0), URI("https://example.com/files/report.pdf"))
        assertEquals(File(dir, "report.pdf").path, (target as File).path)
        // With no directory the helper throws.
        assertThrows(eg.a_2::class.java) { ReactUtils.resolveDestinationFile(null, URI("https://example.com/a")) }

        val cursor = MatrixCursor(arrayOf("a", "b")).apply { addRow(arrayOf<Any?>(null, 5)) }
        cursor.moveToFirst()
        // SQL null reads back as null rather than 0, and a present value is widened to Long.
        assertNull(ReactUtils.getNullableInt(cursor, 0))
        assertEquals(5L, ReactUtils.getNullableLong(cursor, 1))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ReactUtils.applyEdgeToEdge(activity)
        // Going edge to edge turns off the window's fitting of system windows.
        assertFalse(activity.window.decorFitsSystemWindows())
    }
}
