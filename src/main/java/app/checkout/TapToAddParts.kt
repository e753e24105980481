package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The tap-to-add card's size. */
val TapToAddCardWidth = 300.dp
val TapToAddCardHeight = 190.dp

/** The text on the tap-to-add card, at its bottom start. */
@Composable
fun BoxScope.TapToAddCardText(text: String, color: Color) {
    Text(text, Modifier.align(Alignment.BottomStart).padding(16.dp), color = color)
}

/** The transition scopes a tap-to-add screen animates in. */
@OptIn(ExperimentalSharedTransitionApi::class)
class TapToAddTransitionScopes(val sharedTransitionScope: SharedTransitionScope, val animatedContentScope: AnimatedContentScope)

/** A tap-to-add screen's body: the current view. */
@Composable
fun BoxWithConstraintsScope.TapToAddScreenBody(scopes: TapToAddTransitionScopes, screen: InteractorView, onAction: Function1<*, *>) {
    screen.render(0, currentComposer)
}
