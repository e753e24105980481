// Stands in for the expo-updates module (npm-only, not served here): only the config-override
// record its generated property accessor reads and writes.
package expo.modules.updates

import android.net.Uri

class UpdatesModule {
    class UpdatesConfigurationOverrideParam {
        var updateUrl: Uri? = null
        var requestHeaders: Map<String, String> = emptyMap()
    }
}
