package shipping

import org.json.JSONObject

/** Parses a checkout's shipping rate object. */
fun interface ShippingRateParser {
    fun parse(json: JSONObject): Any?
}
