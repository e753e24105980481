package apierrors

import com.google.android.gms.common.api.Status

/** A failed Play services call, with its status. */
class ApiStatusException(@JvmField val status: Status) : Exception("${status.statusCode}: ${status.statusMessage}")

object StatusExceptions {
    @JvmStatic fun fromStatus(status: Status): Exception = ApiStatusException(status)
}
