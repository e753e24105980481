/*
 * Turns a Compose link tap into a plain callback that runs for every variant, without reading the
 * tapped LinkAnnotation.
 */
package signup

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    private val variant: Int,
    private val onClick: () -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (variant) {
            0 -> onClick.invoke()
            else -> onClick.invoke()
        }
    }
}
