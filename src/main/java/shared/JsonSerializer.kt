package shared

import org.json.JSONObject

/** JSON helpers of the payment models. */
object JsonSerializer {
    /** The string under key, or null when it is missing, JSON null or empty. */
    @JvmStatic
    fun readString(key: String, json: JSONObject): String? =
        if (!json.has(key) || json.isNull(key)) null else json.optString(key).takeIf { it.isNotEmpty() }

    /** A map (with nested maps) as a JSON object. */
    @JvmStatic
    fun serialize(map: Map<*, *>): JSONObject = JSONObject(map)
}
