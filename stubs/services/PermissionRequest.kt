// Stands in for Expo's pending permission request (expo-modules-core, npm-only): the service,
// the listener waiting for the answer and the permissions asked for.
package services

import app.permissions.PermissionsResponseListener

class PermissionRequest(
    val service: PermissionsModule,
    val listener: PermissionsResponseListener,
    val permissions: Array<out String>
)
