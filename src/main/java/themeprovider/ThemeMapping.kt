package themeprovider

import androidx.compose.runtime.staticCompositionLocalOf
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Theme
import themeui.AppTheme

/** The sheet theme a manifest asks for, and the composition's theme. */
object ThemeMapping {
    @JvmField
    val local = staticCompositionLocalOf { AppTheme.fallback }

    @JvmStatic
    fun fromManifest(theme: Theme): AppTheme = AppTheme(theme == Theme.DARK)
}
