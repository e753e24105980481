package app.auth

import androidx.lifecycle.ViewModel

/** The signed-in accounts a screen shows. */
data class AuthState(val accounts: List<Any?>)

/** Sign-in settings; enabled says whether sign-in is offered. */
data class AuthSettings(val enabled: Boolean)

/** Reads the settings in force. */
class AuthSettingsSource(private val read: () -> AuthSettings) {
    fun current(): AuthSettings = read()
}

/** The sign-in screen's view model. */
class AuthViewModel(val accounts: Iterable<Any?>, val settings: AuthSettingsSource, val signInController: Any?) : ViewModel() {
    var state: AuthState? = null
        private set

    fun setState(value: AuthState) {
        state = value
    }
}
