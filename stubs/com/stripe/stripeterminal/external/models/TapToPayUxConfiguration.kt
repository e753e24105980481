// Stand-in for the Stripe Terminal SDK (not served by any registry here): called members only.
package com.stripe.stripeterminal.external.models

/** How the Tap to Pay screen looks: its dark-mode rule and its colours. */
class TapToPayUxConfiguration private constructor(val darkMode: DarkMode, val colors: ColorScheme?) {
    enum class DarkMode { LIGHT, DARK, SYSTEM }

    sealed class Color {
        class Value(val argb: Int) : Color()
    }

    class ColorScheme private constructor(val primary: Color?) {
        class Builder {
            private var primary: Color? = null
            fun primary(color: Color): Builder = apply { primary = color }
            fun build(): ColorScheme = ColorScheme(primary)
        }
    }

    class Builder {
        private var darkMode = DarkMode.SYSTEM
        private var colors: ColorScheme? = null
        fun darkMode(mode: DarkMode): Builder = apply { darkMode = mode }
        fun colors(scheme: ColorScheme): Builder = apply { colors = scheme }
        fun build(): TapToPayUxConfiguration = TapToPayUxConfiguration(darkMode, colors)
    }
}
