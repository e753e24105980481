// Stands in for the payment SDK's JSON helpers (minified name; the SDK isn't served at the version the
// code names): h(key, json) reads a string field, null when it is absent, JSON null or empty.
package J8

import org.json.JSONObject

object i_2 {
    @JvmStatic
    fun h(key: String, json: JSONObject): String? =
        if (!json.has(key) || json.isNull(key)) null else json.optString(key).ifEmpty { null }
}
