package presentation.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap a list leaves below its items for the navigation bar. */
@Composable
fun NavigationEffectBlock() {
    Spacer(Modifier.height(24.dp))
}
