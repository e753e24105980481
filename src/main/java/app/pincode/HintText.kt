package app.pincode

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A field's hint or label: caption type in the medium content alpha. */
@Composable
fun HintText(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier,
        color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
        style = MaterialTheme.typography.caption,
    )
}
