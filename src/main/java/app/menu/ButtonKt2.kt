package app.menu

import androidx.compose.runtime.Composer

/** A menu button's content (placeholder until area of app.menu is built: draws nothing). */
object ButtonKt2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ButtonContent(changed: Int, composer: Composer) {
    }
}
