@file:JvmName("SectionComposablesKt")

package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** Up to four lines of details, one Text each, skipping absent ones; DelegatingLambda mode 0 restarts it. */
fun DetailsText(first: String?, second: String?, third: String?, fourth: String?, modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-802196651)
    c.runComposable {
        Column(modifier) { listOfNotNull(first, second, third, fourth).forEach { Text(it) } }
    }
    c.endRestartGroup()?.updateScope(DelegatingLambda(first, second, third, fourth, modifier, changed, 0) as (Composer, Int) -> Unit)
}

/**
 * A section over the inset box of SectionLambda mode 1: its items (built by [content] into a lazy column), then the
 * action button when [showButton], enabled while [enabled]; SectionLambda mode 0 restarts it.
 */
fun ButtonSection(showButton: Boolean, enabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1917282917)
    val items = { inner: Composer, _: Int -> inner.runComposable { LazyColumn(content = content) } }
    SectionLambda(items, showButton, enabled).invoke(c, 3)
    c.endRestartGroup()?.updateScope(SectionLambda(showButton, enabled, content, 0) as (Composer, Int) -> Unit)
}
