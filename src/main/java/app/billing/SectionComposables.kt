@file:JvmName("SectionComposablesKt")

package app.billing

import androidx.compose.foundation.layout.Column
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
