/*
 * Packs many small two-argument function bodies into one Function2 class, choosing the body by an
 * integer case fixed at construction. Two values are captured in firstArg and secondArg, and
 * invoke supplies p1 and p2 at call time. Most cases render a composable, treating p1 and p2 as
 * the composer and change flags and passing them through runComposable. Other cases run plain
 * logic, such as syncing form field values, copying an embedded asset to a file, or forwarding to
 * helper functions. The secondary constructor drops its flags argument, so only caseId selects
 * behaviour.
 */
package payment.element

import android.content.Context
import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import asset.LaunchAsset
import config.AssetConfig
import entry.FocusField
import entry.FocusModel
import app.pincode.FieldConfig
import form.FieldKey
import app.pincode.FieldSource
import app.pincode.FieldState
import form.FormController
import app.pincode.LabeledTextField
import form.MessageText
import item.PaymentMethodItem
import items.ListItemHost
import lambdas.NavigationEffectBlock
import loader.AssetStore
import media.MediaEventBadge
import media.MediaEventCard
import media.MediaEventFooter
import media.MediaEventHeader
import media.MediaEventIcon
import media.MediaEventLabel
import media.MediaEventSubtype
import media.MediaEventTag
import media.MediaEventThumb
import media.MediaEventTitle
import app.dispatch8.ListItemWrapper
import androidx.activity.compose.BackHandler
import org.json.JSONObject
import screen.ScreenHost
import screen.ScreenState
import selector.PaymentMethodSelector
import text.formatMessage
import yads.bf1
import yads.kw
import yads.pq5
import yads.qb1
import yads.qf1
import yads.rs
import yads.wb1
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A two-argument lambda whose body is selected by [caseId]; [firstArg] and [secondArg] are the captured values.
 */
public class ElementLambda(
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each case casts firstArg and secondArg to the types it expects. A mismatched pairing
        // therefore throws ClassCastException when invoke runs, not when the lambda is
        // constructed.
        return when (caseId) {
            // Composable cases treat p1 as the Composer and p2 as the Int change flags, and
            // forward both unchanged through runComposable.
            0 -> {
                val element = firstArg as PaymentElement
                val content = secondArg as @Composable () -> Unit
                runComposable(p1, p2) { element.Content(content) }
            }

            1 -> {
                val requester = firstArg as FocusRequester
                val field = secondArg as FieldState
                runComposable(p1, p2) {
                    // The field fills the full width and attaches requester, so other code can
                    // move focus into this field.
                    LabeledTextField(field, true, 7, Modifier.fillMaxWidth(1.0f).focusRequester(requester))
                }
            }

            2 -> {
                val focusManager = firstArg as FocusManager
                val onDismiss = secondArg as () -> Unit
                runComposable(p1, p2) {
                    // This handler is always enabled. Focus is cleared before onDismiss runs, so
                    // the dismissal happens with no field focused.
                    BackHandler(true) {
                        focusManager.clearFocus()
                        onDismiss()
                    }
                }
            }

            // Case 3 is not composable: p1 is the field list and p2 a nullable checked flag. It
            // returns Unit when values were applied and null when nothing changed.
            3 -> {
                val controller = firstArg as FormController
                val initialValues = secondArg as Map<FieldKey, String>?
                val fields = p1 as List<FieldSource>
                var checked = p2 as Boolean?
                if (checked != controller.lastChecked) {
                    controller.lastChecked = checked
                } else {
                    checked = null
                }
                // A hidden controller contributes no group, so section is null and is still handed
                // to the conversion below.
                val section = if (controller.hidden) null else controller.group
                val allFields = fields + (com.google.android.gms.internal.auth.o.A(section) as Collection<FieldSource>)
                if (checked != null) {
                    // A checked value of true restores initialValues, or an empty map when none
                    // were given; false rebuilds the values from the controller's labels.
                    val values = if (checked) {
                        initialValues ?: emptyMap()
                    } else {
                        // Keep the raw value for the special key, use the label for every other field.
                        controller.values.mapValues { (key, value) ->
                            if (key == FieldKey.rawValueKey) value else controller.labels[key] ?: ""
                        }
                    }
                    // Every field, including those appended from the section, receives the same
                    // map.
                    for (field in allFields) {
                        field.applyValues(values)
                    }
                    Unit
                } else {
                    null
                }
            }

            4 -> {
                val config = firstArg as FieldConfig
                val state = secondArg as State<PaymentMethodItem>
                runComposable(p1, p2) {
                    // When config.formatted is set, the formatted item text is inserted into a
                    // string resource; otherwise it is shown as is.
                    val text = if (config.formatted) {
                        stringResource(2131952391, formatMessage(state.value))
                    } else {
                        formatMessage(state.value)
                    }
                    MessageText(text)
                }
            }

            // Case 5 copies the packaged APK asset whose key matches launchAsset.key into
            // destination and returns Unit.
            5 -> {
                val store = firstArg as AssetStore
                val config = secondArg as AssetConfig
                val launchAsset = p1 as LaunchAsset
                val destination = p2 as File
                val key = launchAsset.key
                val context = store.context
                // A missing manifest and a manifest with no matching key both end in the same
                // IOException.
                val embeddedAsset = store.embeddedAssets.readManifest(context, config)
                    ?.assets()
                    ?.firstOrNull { it.key == key }
                    ?: throw IOException("No embedded asset matches launch asset $key")
                val fileName = embeddedAsset.embeddedAssetFilename
                    ?: throw IOException("Embedded launch asset $key has no APK asset filename")
                // The use blocks close both streams even if the copy fails, and FileOutputStream
                // replaces any existing content of destination.
                context.assets.open(fileName).use { input ->
                    FileOutputStream(destination).use { output -> input.copyTo(output) }
                }
                Unit
            }

            6 -> {
                val onClick = firstArg as () -> Unit
                val context = secondArg as Context
                runComposable(p1, p2) {
                    // The button runs onClick and carries a fixed test tag so UI tests can locate
                    // it.
                    TextButton(
                        onClick,
                        Modifier.testTag("wallet_screen_dialog_button_tag"),
                        content = NavigationEffectBlock(context, 28) as @Composable RowScope.() -> Unit,
                    )
                }
            }

            7 -> {
                val item = firstArg as PaymentMethodItem
                val onDismiss = secondArg as () -> Unit
                runComposable(p1, p2) { PaymentMethodSelector(item, onDismiss) }
            }

            // Cases 8 to 11 pass all four arguments, cast, straight to static helpers and return
            // whatever those helpers return. Here p1 and p2 are not composer values.
            8 -> pq5.a(firstArg as Animation, secondArg as Animation, p1 as View, p2 as MotionEvent)

            9 -> qf1.a(firstArg as qf1, secondArg as ArrayList<*>, p1 as JSONObject, p2 as bf1)

            10 -> rs.a(firstArg as Function2<*, *, *>, secondArg as GestureDetector, p1 as View, p2 as MotionEvent)

            11 -> wb1.a(firstArg as qb1, secondArg as String, p1 as Bitmap, p2 as kw)

            12 -> {
                val model = firstArg as FocusModel
                val requester = secondArg as FocusRequester
                runComposable(p1, p2) { FocusField(model, requester) }
            }

            13 -> {
                val state = firstArg as ScreenState
                val onEvent = secondArg as Function1<Any?, Unit>
                runComposable(p1, p2) { ScreenHost(state, onEvent) }
            }

            14 -> {
                val wrapper = firstArg as ListItemWrapper
                val onEvent = secondArg as Function1<Any?, Unit>
                runComposable(p1, p2) { ListItemHost(wrapper, onEvent) }
            }

            // Cases 15 to 23 share one shape: firstArg is a media event part, and secondArg is the
            // Modifier given to its Content.
            15 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventBadge).Content(modifier) }
            }

            16 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventCard).Content(modifier) }
            }

            17 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventFooter).Content(modifier) }
            }

            18 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventHeader).Content(modifier) }
            }

            19 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventIcon).Content(modifier) }
            }

            20 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventLabel).Content(modifier) }
            }

            21 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventSubtype).Content(modifier) }
            }

            22 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventTag).Content(modifier) }
            }

            23 -> {
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventThumb).Content(modifier) }
            }

            else -> {
                // Any caseId above 23 or below 0 lands here and treats firstArg as a
                // MediaEventTitle.
                val modifier = secondArg as Modifier
                runComposable(p1, p2) { (firstArg as MediaEventTitle).Content(modifier) }
            }
        }
    }

    // The third argument is accepted for call-site compatibility and is not used.
    public constructor(firstArg: Any?, secondArg: Any?, flags: Int, caseId: Int) : this(firstArg, secondArg, caseId)

    // Runs a composable block with the composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, block: @Composable () -> Unit) {
        (block as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
