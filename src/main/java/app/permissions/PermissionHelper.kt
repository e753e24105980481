/*
 * Turns a permission request into a promise result: the listener maps each permission to its
 * status string and resolves the promise with that map. If the module is null, the promise is
 * rejected at once with an error code.
 */
package app.permissions

import bridge.Promise
import services.PermissionRequest
import services.PermissionsModule

interface PermissionHelper {

    companion object {
        @JvmStatic
        fun askForManifestPermissions(
            permissionsModule: PermissionHelper?,
            promise: Promise,
            vararg permissions: String
        ) {
            val listener =
                PermissionsResponseListener { permissionsMap: MutableMap<String, PermissionsResponse> ->
                    val result = mutableMapOf<String, String>()

                    for ((key, value) in permissionsMap) {
                        result[key] = value.status.status
                    }

                    promise.resolve(result)
                }

            // Returning after the reject means the listener is never handed to a request, so the
            // promise settles once, as a rejection.
            if (permissionsModule == null) {
                promise.reject(
                    "E_NO_PERMISSIONS",
                    "Permissions module is null. Are you sure all the installed Expo modules are properly linked?",
                    null
                )
                return
            }

            // Requests go through the concrete module, which wraps the listener in a request.
            val service = permissionsModule as PermissionsModule
            service.askForPermissions(PermissionRequest(service, listener, permissions), *permissions)
        }
    }
}
