/*
 * Shows, as plain text, the toString of whatever the given provider hands out.
 */
package screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import javax.inject.Provider

object ProviderScreenKt {
    /** Shows the value the provider hands out. */
    @JvmStatic
    fun ProviderScreen(provider: Provider<*>, composer: Composer, changed: Int) =
        composer.runComposable { Text(provider.get().toString()) }
}
