/*
 * Checks many behaviours of DispatchFunction, each chosen by the integer passed to its constructor
 * and run through invoke. Kind 0 filters PROCESS_TEXT activities. Kind 7 builds an
 * AttestationViewModel from saved arguments. Kinds 10 to 13 produce analytics pairs for a brand or
 * an expiry date, and kind 15 picks a brand resource string. Kind 22 replaces letters with digits
 * and kind 23 configures Json. Kinds 14 and 2 apply semantics, kind 9 combines form fields, and
 * kind 29 logs purge errors. Compose cases render in a Robolectric activity and are read through
 * Screens helpers.
 */
package app.dispatch10

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.pincode.FormField
import Ac.FieldsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLog
import start.Screens
import androidx.lifecycle.ViewModelProvider.Companion.VIEW_MODEL_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.robolectric.RuntimeEnvironment
import app.pincode.AnalyticsParams
import Ba.CardBrand
import O8.ResourceString
import h8.AttestationArgs
import h8.AttestationViewModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vc.OptionalResult

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * Builds a resolved activity for a package with the given exported flag and required
     * permission. The activity is named after the package.
     */
    private fun resolve(pkg: String, exported: Boolean, permission: String?) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Process"; this.exported = exported; this.permission = permission
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
        }
    }

    @Test
    fun processTextActivitiesKeepOwnAndLaunchableOthers() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
        val pm = shadowOf(context.packageManager)
        // Four candidates are added: the app's own unexported activity, an exported one, an
        // unexported one, and an exported one that requires a permission.
        pm.addResolveInfoForIntent(intent, resolve(context.packageName, false, null))
        pm.addResolveInfoForIntent(intent, resolve("com.other.open", true, null))
        pm.addResolveInfoForIntent(intent, resolve("com.other.hidden", false, null))
        pm.addResolveInfoForIntent(intent, resolve("com.other.guarded", true, "com.other.PERMISSION"))

        val result = DispatchFunction(0).invoke(context) as List<*>

        // The app's own activity is kept even though it is not exported. Other apps' activities
        // are kept only when they are exported and require no permission.
        assertEquals(listOf(context.packageName, "com.other.open"), result.map { (it as ResolveInfo).activityInfo.packageName })
    }

    @Test
    fun attestationViewModelFromSavedArgsElseThrows() {
        // Each call builds a real activity, optionally with AttestationArgs in its intent, and
        // sets VIEW_MODEL_KEY on top of the activity's default creation extras.
        fun extras(withArgs: Boolean): MutableCreationExtras {
            val intent = Intent(RuntimeEnvironment.getApplication(), ComponentActivity::class.java)
            if (withArgs) intent.putExtra("attestation_args", AttestationArgs(listOf("device", "app", "device")))
            val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
            return MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(VIEW_MODEL_KEY, "attestation") }
        }

        val vm = DispatchFunction(7).invoke(extras(true)) as AttestationViewModel
        // The repeated "device" collapses, because the requests are held as a set.
        assertEquals(setOf("device", "app"), vm.executor.requests.items)
        // The executor and the router must not share one engine instance.
        assertTrue(vm.executor.engine !== vm.router.engine)

        // Without the intent extra, kind 7 throws instead of building a view model.
        val error = assertThrows(IllegalStateException::class.java) { DispatchFunction(7).invoke(extras(false)) }
        assertEquals("No args received for AttestationActivity", error.message)
    }

    @Test
    fun brandAndExpiryAnalyticsPairs() {
        // Kind 10 gives "unknown" for an unknown brand, while kind 11 gives null for it and the
        // brand's code for Visa. The boolean part is true in these cases.
        assertEquals(AnalyticsParams.CARD_BRAND to OptionalResult("unknown", true), DispatchFunction(10).invoke(CardBrand.Unknown))
        assertEquals(AnalyticsParams.BRAND to OptionalResult(null, true), DispatchFunction(11).invoke(CardBrand.Unknown))
        assertEquals(AnalyticsParams.BRAND to OptionalResult("visa", true), DispatchFunction(11).invoke(CardBrand.Visa))

        val expiry = OptionalResult("08/27", false)
        // "08/27" gives month "08" and year "2027", and the false flag is kept.
        assertEquals(AnalyticsParams.EXPIRY_MONTH to OptionalResult("08", false), DispatchFunction(12).invoke(expiry))
        assertEquals(AnalyticsParams.EXPIRY_YEAR to OptionalResult("2027", false), DispatchFunction(13).invoke(expiry))
        val short = OptionalResult("8/7", true)
        // "8/7" gives "-1" for both month and year, and the true flag is kept.
        assertEquals(AnalyticsParams.EXPIRY_MONTH to OptionalResult("-1", true), DispatchFunction(12).invoke(short))
        assertEquals(AnalyticsParams.EXPIRY_YEAR to OptionalResult("-1", true), DispatchFunction(13).invoke(short))
    }

    @Test
    fun amexStringIbanLetterAndJsonSettings() {
        // American Express and Visa map to two different resource ids.
        assertEquals(2131952346, (DispatchFunction(15).invoke(CardBrand.AmericanExpress) as ResourceString).id)
        assertEquals(2131952349, (DispatchFunction(15).invoke(CardBrand.Visa) as ResourceString).id)

        // Kind 22 replaces each capital letter with its digits, G becoming 16 and B becoming 11,
        // while digits stay as they are. "GB82B" therefore becomes "16" "11" "82" "11".
        val letters = Regex("[A-Z]").replace("GB82B") { DispatchFunction(22).invoke(it) as CharSequence }
        assertEquals("16118211", letters)

        // Kind 23 used as the Json builder block sets the class discriminator to "#class" and
        // turns on ignoreUnknownKeys and encodeDefaults.
        val json = Json { DispatchFunction(23).invoke(this) }
        assertEquals("#class", json.configuration.classDiscriminator)
        assertTrue(json.configuration.ignoreUnknownKeys && json.configuration.encodeDefaults)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun semanticsSettingsMarkHeadingsAndTagsAsResourceIds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Text("Card details", Modifier.semantics(properties = DispatchFunction(14) as SemanticsPropertyReceiver.() -> Unit))
                // Kind 2 is applied to the Box, and the tag set on its child Text is exposed as a
                // resource id through the Box's semantics.
                Box(Modifier.semantics(properties = DispatchFunction(2) as SemanticsPropertyReceiver.() -> Unit)) { Text("Number", Modifier.testTag("number")) }
            }
        }
        Screens.settle()
        val nodes = Screens.nodes(activity, false)
        // A node is found by the first text in its semantics. The test relies on there being one
        // node per text.
        fun node(text: String) = nodes.first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.first()?.text == text }
        assertTrue(node("Card details").config.contains(SemanticsProperties.Heading))
        assertTrue(!node("Number").config.contains(SemanticsProperties.Heading))
        // The flag is read from the Text node's parent, the Box that received kind 2.
        assertEquals(true, node("Number").parent!!.config.getOrElseNullable(SemanticsPropertiesAndroid.TestTagsAsResourceId) { null })
    }

    @Test
    fun formFieldsCombineIntoTheirLatestValues() {
        val flows = listOf(MutableStateFlow<Any?>("4242"), MutableStateFlow<Any?>("12/30"))
        val fields = flows.map { flow ->
            object : FormField { override fun controller() = object : FormField.Controller { override fun valueFlow() = flow } }
        }
        // Kind 9 collects each field controller's value flow and combines their latest values into
        // one list.
        val state = DispatchFunction(9).invoke(fields) as FieldsState
        assertEquals(flows, state.fields.flows)
        assertEquals(listOf("4242", "12/30"), runBlocking { state.values.first() })
        // Changing one flow changes only its slot in the next combined value.
        flows[1].value = "01/31"
        assertEquals(listOf("4242", "01/31"), runBlocking { state.values.first() })
        // With no fields, the combined flow still emits an empty list.
        val none = DispatchFunction(9).invoke(emptyList<FormField>()) as FieldsState
        assertEquals(emptyList<Any?>(), runBlocking { none.values.first() })
    }

    @Test
    fun updatesLogPurgeErrorIsLoggedAndNullIgnored() {
        ShadowLog.clear()
        // A null argument writes no log.
        DispatchFunction(29).invoke(null)
        val error = java.io.IOException("disk full")
        DispatchFunction(29).invoke(error)
        val logs = ShadowLog.getLogsForTag("expo-updates")
        assertEquals(listOf("UpdatesLogReader: error in purgeLogEntries"), logs.map { it.msg })
        // The logged entry carries the same throwable that was passed in.
        assertEquals(error, logs[0].throwable)
    }
}
