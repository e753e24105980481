/*
 * Checks that askForManifestPermissions resolves a promise with a map from each permission to
 * "granted" or "denied", and rejects with the code "E_NO_PERMISSIONS" when the module is null.
 * Recorder appends resolved values and rejection codes to one list, so both outcomes are checked
 * in call order.
 */
package app.permissions

import android.Manifest
import bridge.Promise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import services.PermissionsModule

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private class Recorder : Promise {
        val answers = ArrayList<Any?>()
        override fun resolve(value: Any?) { answers += value }
        override fun reject(code: String, message: String?, cause: Throwable?) { answers += code }
    }

    @Test
    fun statusesAndMissingModule() {
        val app = RuntimeEnvironment.getApplication()
        // Only CAMERA is granted, so RECORD_AUDIO must come back as denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val promise = Recorder()
        PermissionHelper.askForManifestPermissions(PermissionsModule(app), promise, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        PermissionHelper.askForManifestPermissions(null, promise, Manifest.permission.CAMERA)
        assertEquals(listOf(mapOf(Manifest.permission.CAMERA to "granted", Manifest.permission.RECORD_AUDIO to "denied"), "E_NO_PERMISSIONS"), promise.answers)
    }
}
