/*
 * Draws six equal, 56dp-tall rounded boxes in a faint onSurface tint, standing where the code's
 * digits go; the settings and validator views both reuse it, dimming it through the modifier they
 * pass.
 */
package otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stands where the one-time code's six digit boxes will be: six blank rounded boxes. */
@Composable
fun OtpPlaceholder(modifier: Modifier) {
    val fill = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(6) {
            // weight(1f) splits the row's width evenly among the six boxes once the 8dp gaps are
            // taken out.
            Box(Modifier.weight(1f).height(56.dp).background(fill, RoundedCornerShape(8.dp)))
        }
    }
}
