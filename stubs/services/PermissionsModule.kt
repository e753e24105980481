// Stands in for Expo's permissions service (expo-modules-core, npm-only): asks the system for
// each permission's state and hands the listener a status per permission.
package services

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permissions.PermissionHelper
import app.permissions.PermissionsResponse
import app.permissions.PermissionsStatus

class PermissionsModule(private val context: Context) : PermissionHelper {
    fun askForPermissions(request: PermissionRequest, vararg permissions: String) {
        val statuses = LinkedHashMap<String, PermissionsResponse>()
        for (permission in permissions) {
            val granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            statuses[permission] = PermissionsResponse(if (granted) PermissionsStatus.GRANTED else PermissionsStatus.DENIED)
        }
        request.listener.onResult(statuses)
    }
}
