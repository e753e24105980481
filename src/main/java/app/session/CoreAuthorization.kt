package app.session

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

/** The authorization session a repair flow resumes (kept in saved state). */
data class CoreAuthorization(val id: String) : Serializable

/** Debug lines of the bank-connection flow. */
class SessionLogger {
    fun debug(message: String) {
        Log.d("FinancialConnections", message)
    }
}

/** Keeps the core authorization in saved state under [key]. */
class AuthorizationHolder(
    val savedStateHandle: SavedStateHandle,
    val logger: SessionLogger = SessionLogger(),
    val key: String = "core_authorization",
)
