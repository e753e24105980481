package app.sections

import androidx.compose.runtime.Composer

/** A form section (placeholder: draws nothing). */
object SectionUi {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Section(spec: SectionSpec?, composer: Composer, changed: Int) {
    }
}
