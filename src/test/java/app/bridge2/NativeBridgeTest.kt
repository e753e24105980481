/*
 * Exercises the bridge class in each role it takes, depending on the object it is built around.
 * The roles are a text mask offset mapper, a Kotlin metadata annotation visitor that fills a
 * header, and an ACS data parser that reports failures. They also include static style-code and
 * key helpers, a one-time clear of restored shared preferences, and a document picker that builds
 * intents and maps results. Each test builds one bridge around a single collaborator and checks
 * the outcome through that collaborator or through the return values.
 */
package app.bridge2

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.exceptions.DocumentPickerType
import app.pincode.MaskedFieldState
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.gen.ECKeyGenerator
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.Name
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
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
import java.io.File
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class NativeBridgeTest {
    @Test
    fun maskOffsetsMapBothWays() {
        // With the mask "##-##", original offsets 0..5 map to 0, 1, 2, 4, 5, 7. So from offset 3
        // on they skip the dash, and transformed 4 and 5 map back to 3 and 4.
        val bridge = NativeBridge(MaskedFieldState(MaskedFieldState.Config("##-##")))
        assertEquals(listOf(0, 1, 2, 4, 5, 7), listOf(0, 1, 2, 3, 4, 5).map { bridge.originalToTransformed(it) })
        assertEquals(listOf(0, 3, 4, 5), listOf(0, 4, 5, 7).map { bridge.transformedToOriginal(it) })
        // A null mask leaves every offset unchanged in both directions.
        val unmasked = NativeBridge(MaskedFieldState(MaskedFieldState.Config(null)))
        assertEquals(3, unmasked.originalToTransformed(3))
        assertEquals(3, unmasked.transformedToOriginal(3))
    }

    @Test
    fun metadataVisitorFillsTheHeader() {
        val header = bi.e()
        val bridge = NativeBridge(header)
        // Key k with value 1 sets the header kind to CLASS, and a value with no matching kind (99)
        // sets UNKNOWN.
        bridge.visit(Name.identifier("k"), 1)
        assertEquals(KotlinClassHeader.Kind.CLASS, header.i)
        bridge.visit(Name.identifier("k"), 99)
        assertEquals(KotlinClassHeader.Kind.UNKNOWN, header.i)
        bridge.visit(Name.identifier("mv"), intArrayOf(2, 2, 0))
        // An empty string for xs does not overwrite the earlier "extra".
        bridge.visit(Name.identifier("xs"), "extra")
        bridge.visit(Name.identifier("xs"), "")
        bridge.visit(Name.identifier("xi"), 50)
        // A non-integer value for xi is ignored, so the header keeps 50.
        bridge.visit(Name.identifier("xi"), "not an int")
        assertArrayEquals(intArrayOf(2, 2, 0), header.c)
        assertEquals("extra", header.d)
        assertEquals(50, header.e)

        // The d1 array visitor keeps only the string elements: visiting "a", 1, "b" stores ["a",
        // "b"] once visitEnd runs.
        val data = bridge.visitArray(Name.identifier("d1"))!!
        listOf("a", 1, "b").forEach { data.visit(it) }
        data.visitEnd()
        val strings = bridge.visitArray(Name.identifier("d2"))!!
        strings.visit("s")
        strings.visitEnd()
        assertArrayEquals(arrayOf("a", "b"), header.data)
        assertArrayEquals(arrayOf("s"), header.strings)
        // Names the visitor does not collect, such as pn, get no array visitor.
        assertNull(bridge.visitArray(Name.identifier("pn")))
    }

    @Test
    fun acsDataParsesBothKeysAndReportsFailures() {
        // Two fresh P-256 keys, so each parsed key can be matched by its public point.
        val acsKey = ECKeyGenerator(Curve.P_256).generate().toPublicJWK()
        val sdkKey = ECKeyGenerator(Curve.P_256).generate().toPublicJWK()
        val reporter = Xb.c_2()
        val bridge = NativeBridge(reporter)
        // The ACS key is given as a nested JSON object and the SDK key as a JSON string, so the
        // parser must accept both forms.
        val json = JSONObject()
            .put("acsURL", "https://acs.example.com")
            .put("acsEphemPubKey", JSONObject(acsKey.toJSONString()))
            .put("sdkEphemPubKey", sdkKey.toJSONString())
        val data = bridge.parseAcsData(json)
        assertEquals("https://acs.example.com", data.acsUrl)
        assertEquals(acsKey.toECPublicKey().w, data.acsEphemPubKey.w)
        assertEquals(sdkKey.toECPublicKey().w, data.sdkEphemPubKey.w)
        // A successful parse reports nothing.
        assertTrue(reporter.reported.isEmpty())

        // The SDK key is absent, so parsing throws a ParseException. The reporter gets exactly one
        // report whose cause is that same exception.
        val missing = JSONObject().put("acsURL", "https://acs.example.com").put("acsEphemPubKey", JSONObject(acsKey.toJSONString()))
        val error = assertThrows(ParseException::class.java) { bridge.parseAcsData(missing) }
        assertSame(error, reporter.reported.single().cause)
    }

    @Test
    fun stylesKeysAndCharactersMap() {
        // The first four DateStyle entries map to codes 0 to 3 in declaration order.
        assertEquals(listOf(0, 1, 2, 3), j1.DateStyle.entries.take(4).map { NativeBridge.dateStyleCode(it) })
        assertEquals(3, NativeBridge.styleCode(j1.TimeStyle.SHORT))
        // UNDEFINED has no code and raises a JsRangeError naming the style.
        val error = assertThrows(Ah.JsRangeError::class.java) { NativeBridge.dateStyleCode(j1.DateStyle.UNDEFINED) }
        assertEquals("Invalid DateStyle: UNDEFINED", error.message)
        // The key joins the sender, a fixed T and the given value with "|" separators.
        assertEquals("sender|T|*|*", NativeBridge.tokenKey("sender", "*"))
        val text = StringBuilder("a-b_c")
        // replaceChars edits the builder in place, turning each listed character into the
        // replacement.
        NativeBridge.replaceChars(text, charArrayOf('-', '_'), ' ')
        assertEquals("a b c", text.toString())
    }

    @Test
    fun restoredPreferencesAreClearedOnce() {
        val context: Context = RuntimeEnvironment.getApplication()
        // This preference file is seeded with a value so that the first construction has something
        // to clear.
        val preferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        preferences.edit().putString("token", "restored").commit()
        // The first construction empties the preferences and creates the no-backup marker file.
        NativeBridge(context, 0)
        assertTrue(preferences.all.isEmpty())
        assertTrue(File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").exists())
        // With the marker now present, a second construction leaves newly written values alone.
        preferences.edit().putString("token", "fresh").commit()
        NativeBridge(context, 0)
        assertEquals("fresh", preferences.getString("token", null))
    }

    @Test
    fun documentPickerIntentsAndResults() {
        // The picker intent doesn't read the activity, so it is only constructed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The picker bridge holds the application context through two wrapper layers.
        val bridge = NativeBridge(Xe.a_2(Xe.a_2.AppContext(Xe.a_2.ContextHolder(RuntimeEnvironment.getApplication()))))
        // FILE type with two MIME types and multiple selection allowed.
        val files = pe.j(null, listOf("image/png", "application/pdf"), true, DocumentPickerType.FILE)
        val pick = bridge.d(activity, files)
        // For files the intent opens documents; its type is the first MIME type and the whole list
        // goes in EXTRA_MIME_TYPES.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        assertEquals("image/png", pick.type)
        assertArrayEquals(arrayOf("image/png", "application/pdf"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // The DIRECTORY type switches the action to opening a document tree.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, bridge.d(activity, pe.j(null, emptyList(), false, DocumentPickerType.DIRECTORY)).action)

        // A canceled result and an OK result without data both give the same pe.k.a instance.
        assertSame(pe.k.a, bridge.b(files, Activity.RESULT_CANCELED, Intent()))
        assertSame(pe.k.a, bridge.b(files, Activity.RESULT_OK, null))
        val one = Uri.parse("content://docs/1")
        // A single data URI gives one path, and the FILE type makes it a FileSystemFile.
        val single = bridge.b(files, Activity.RESULT_OK, Intent().setData(one)) as pe.l_2
        assertEquals(listOf(one), single.paths.map { it.uri })
        assertTrue(single.paths.single() is FileSystemFile)

        val two = Uri.parse("content://docs/2")
        val clip = ClipData.newRawUri("docs", one)
        // A clip item with no URI is skipped, so only the two URIs come back, in clip order.
        clip.addItem(ClipData.Item("no uri"))
        clip.addItem(ClipData.Item(two))
        // With the DIRECTORY type every returned path is a FileSystemDirectory.
        val folders = bridge.b(pe.j(null, emptyList(), true, DocumentPickerType.DIRECTORY), Activity.RESULT_OK, Intent().apply { clipData = clip }) as pe.l_2
        assertEquals(listOf(one, two), folders.paths.map { it.uri })
        assertTrue(folders.paths.all { it is FileSystemDirectory })
    }
}
