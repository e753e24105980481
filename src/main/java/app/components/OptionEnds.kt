package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.repository2.OptionContentGroup
import app.repository2.OptionContentIcon

/** The end of a group option row: a check mark while selected. */
@Composable
fun GroupOptionEnd(selected: Boolean, group: OptionContentGroup) {
    if (selected) {
        Text("\u2713", color = Color(group.checkColor), modifier = Modifier.size(20.dp))
    }
}

/** The end of an icon option row: its icon. */
@Composable
fun IconOptionEnd(option: OptionContentIcon) {
    Icon(painterResource(option.iconRes), contentDescription = null, tint = Color(option.iconColor), modifier = Modifier.size(20.dp))
}

/** The indicator after an option's text: a chevron. */
@Composable
fun OptionIndicator(modifier: Modifier) {
    Text("\u203A", modifier = modifier)
}
