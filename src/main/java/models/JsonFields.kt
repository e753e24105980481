package models

import org.json.JSONObject

/** JSON field reads. */
object JsonFields {
    /** The field's string, null when it is missing, JSON null, empty or the text "null". */
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? {
        val value = json.opt(name)
        if (value == null || value == JSONObject.NULL) return null
        val text = value.toString()
        return if (text.isEmpty() || text == "null") null else text
    }
}
