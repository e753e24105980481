/*
 * Keeps a React-hosted view painted with the theme background resolved from its context. It
 * reapplies that colour when insets arrive, on attach and on configuration change, while an empty
 * override swallows colours set from outside.
 */
package app.ui.insets

import android.content.res.Configuration
import android.view.WindowInsets

import app.ui.base.ReactContextView
import com.facebook.react.uimanager.ThemedReactContext

class InsetsBackgroundView(val reactContext: ThemedReactContext) : ReactContextView(reactContext) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Recolouring before the default inset handling keeps the background in step with the
        // current theme on each inset dispatch.
        super.setBackgroundColor(ThemeColors.resolveBackground(reactContext))
        return super.onApplyWindowInsets(insets)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        super.setBackgroundColor(ThemeColors.resolveBackground(reactContext))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        super.setBackgroundColor(ThemeColors.resolveBackground(reactContext))
    }

    override fun setBackgroundColor(color: Int) {
        // Outside calls are ignored; only the theme color set through super applies.
    }
}
