/*
 * A one-argument function whose behaviour is picked by kind. Kind 0 copies a
 * DordeVikSheetNativeState with an AuthFlowFailure built from value and key. Kinds 1 and 2 write
 * semantics properties on a SemanticsPropertyReceiver. Any other kind edits a JSON object string.
 * The argument must match the kind, or the cast throws ClassCastException. Each call reads only
 * the constructor fields and its argument, so calls share no state.
 */
package app.dispatch8

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.json.JSONObject
import java.util.Collections

/**
 * Shared lambda body; [kind] selects the return-url failure state update, one of two semantics
 * setters, or setting/removing [key] in a JSON object string.
 */
internal class ManifestUpdater(
    private val value: String?,
    private val key: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val state = arg as DordeVikSheetNativeState
                return state.copy(
                    webAuthFlow = AuthFlowFailure(value, "Received return_url with failed status: $value", key)
                )
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // value!! throws NullPointerException when value is null; key becomes the state
                // description.
                receiver.testTag = value!!
                receiver.set(SemanticsProperties.StateDescription, key)
                return Unit
            }
            2 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The pane title falls back to key when value is null.
                receiver.set(SemanticsProperties.PaneTitle, value ?: key)
                return Unit
            }
            else -> {
                val raw = arg as String?
                var json: JSONObject? = null
                // A null input starts from an empty map; malformed JSON makes the JSONObject
                // constructor throw JSONException.
                if (raw != null) {
                    json = JSONObject(raw)
                }
                val params: MutableMap<String, Any?> =
                    if (json != null) com.facebook.react.uimanager.D_2.b(json).toMutableMap() else LinkedHashMap()
                // A non-null value adds or overwrites key and a null value removes it, so
                // {"a":"1"} with key "a" and a null value returns {}.
                if (value != null) {
                    params[key] = value
                } else {
                    params.remove(key)
                }
                val snapshot = params.toMap()
                // Builds a "key=value, ..." form of the entries; the text itself is not used.
                val items = snapshot.mapValues { entry -> fg.PrintedMapValue.c(entry.value as String?) }
                for (itemKey in items.keys) {
                    uh.a_2.d(itemKey)
                }
                val view = Collections.unmodifiableMap(items)
                val builder = StringBuilder()
                var separator = ""
                for ((itemKey, item) in view) {
                    builder.append(separator)
                    builder.append(itemKey)
                    if (true == item.get()) {
                        item.getParams().c(builder)
                    } else {
                        builder.append("=")
                        item.b(builder)
                    }
                    separator = ", "
                }
                return JSONObject(snapshot).toString()
            }
        }
    }
}
