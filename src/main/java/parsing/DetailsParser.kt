package parsing

import org.json.JSONObject
import shared.ShareableParcel

/** Parses a response object into a model. */
interface DetailsParser {
    fun parseDetails(data: JSONObject): ShareableParcel?
}
