// Plain stand-in for Play services' GoogleApi.Settings (DEFAULT_SETTINGS; play-services-base is not on the class path):
// the settings a Google Pay client (stubs/wallet) is built with.
package apiclient

class ApiSettings private constructor() {
    companion object {
        @JvmField val DEFAULT = ApiSettings()
    }
}
