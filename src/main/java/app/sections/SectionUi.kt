package app.sections

import androidx.compose.runtime.Composer

/** A form section (placeholder until its area is built: draws nothing). */
object SectionUi {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Section(spec: SectionSpec?, composer: Composer, changed: Int) {
    }
}
