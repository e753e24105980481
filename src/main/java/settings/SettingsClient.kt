package settings

import android.util.Log
import http.HttpRequest
import http.HttpResponse
import org.json.JSONException
import org.json.JSONObject

/** What the app sends when it asks the crash reporter's settings endpoint. */
class SettingsRequest(
    @JvmField val googleAppId: String,
    @JvmField val instanceId: String,
    @JvmField val displayVersion: String,
    @JvmField val buildVersion: String,
    @JvmField val source: Int,
)

/** Asks the settings endpoint at [url] (app.host.TaskCallable kind 4 runs the request). */
class SettingsClient(
    @JvmField val url: String,
) {
    /** Reads a 2xx answer's body as JSON; any other answer or a body that is not JSON gives null. */
    fun parseResponse(response: HttpResponse): JSONObject? {
        val code = response.code
        if (code !in 200..203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: $code) from $url", null)
            return null
        }
        return try {
            JSONObject(response.body)
        } catch (e: JSONException) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from $url", e)
            null
        }
    }

    companion object {
        @JvmStatic
        fun buildQueryParams(request: SettingsRequest): HashMap<String, String> {
            val params = HashMap<String, String>()
            params["build_version"] = request.buildVersion
            params["display_version"] = request.displayVersion
            params["source"] = request.source.toString()
            if (request.instanceId.isNotEmpty()) {
                params["instance"] = request.instanceId
            }
            return params
        }

        @JvmStatic
        fun applyHeaders(httpRequest: HttpRequest, request: SettingsRequest) {
            httpRequest.header("X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId)
            httpRequest.header("Accept", "application/json")
        }
    }
}
