/*
 * Lays out a menu row on a caller's Composer inside a restart group. The row holds a leading
 * label, a weighted middle column, then a trailing label and icon image. The title and subtitle
 * take their text from the current Android context, and a section shows only when it has content.
 * After drawing, the group's scope gets a DeferredContent that holds the same arguments.
 */
package app.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.pane.RichContent
import app.pane.SectionList
import icons.TrailingIcon
import media.MediaEvent
import model.MenuItemModel
import app.text.PaymentMethodItem

/** A menu row on an explicit Composer; DeferredContent kind 1 restarts it. */
object MenuItemRow {
    /**
     * The leading label, then a column of the title, each section's content, the rich text and the subtitle, then
     * the trailing label and icon, all in one row.
     */
    @JvmStatic
    fun render(
        leading: MenuItemModel, title: PaymentMethodItem, sections: SectionList, content: RichContent,
        subtitle: PaymentMethodItem, trailing: MediaEvent, trailingIcon: TrailingIcon, modifier: Modifier,
        composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1868532871)
        c.runComposable {
            // The context is read once here because both the title and the subtitle resolve their
            // text from it.
            val context = LocalContext.current
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Text(leading.label, Modifier.padding(end = 8.dp))
                // Weight 1 gives the column all the width the leading and trailing parts leave,
                // which keeps those parts at the row's ends.
                Column(Modifier.weight(1f)) {
                    Text(title.resolve(context))
                    // A section whose content is null adds no line. Any other section is shown by
                    // its toString.
                    sections.sections.forEach { section -> section.content?.let { Text(it.toString()) } }
                    Text(content.text)
                    Text(subtitle.resolve(context))
                }
                Text(trailing.label, Modifier.padding(horizontal = 8.dp))
                Image(painterResource(trailingIcon.iconRes), trailingIcon.contentDescription)
            }
        }
        c.endRestartGroup()?.updateScope(
            DeferredContent(leading, title, sections, content, subtitle, trailing, trailingIcon, modifier, changed)
                as (Composer, Int) -> Unit,
        )
    }
}
