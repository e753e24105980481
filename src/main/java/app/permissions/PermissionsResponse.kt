package app.permissions

/** A permission's state as the permission helpers report it; [status] is the text sent to JavaScript. */
enum class PermissionsStatus(val status: String) {
    GRANTED("granted"),
    DENIED("denied"),
    UNDETERMINED("undetermined")
}

/** One permission's answer. */
class PermissionsResponse(val status: PermissionsStatus)

/** Receives the answers of one request, by permission name. */
fun interface PermissionsResponseListener {
    fun onResult(result: MutableMap<String, PermissionsResponse>)
}
