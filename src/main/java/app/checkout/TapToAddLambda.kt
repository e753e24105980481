/*
 * Builds composable lambdas for the tap-to-add UI. The first renders the card face at a fixed
 * width and height. The second hosts the current screen inside animated content. The card lambda
 * draws the card art cropped to the box when art is present, otherwise a fixed drawable, and
 * overlays optional text in the art's text color or in white. The screen lambda pairs the
 * shared-transition and animated-content scopes and hands them, with the screen and the action
 * callback, to TapToAddScreenBody.
 */
package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.payments.CardArt

/**
 * Returns a lambda instead of drawing directly, so it can serve as AnimatedContent content keyed
 * on the card art. The caller's modifier comes before the test tag and fixed size.
 */
fun tapToAddCardContent(
    modifier: Modifier,
    text: String?
): @Composable AnimatedContentScope.(CardArt?) -> Unit = { cardArt ->
    Box(
        modifier = modifier
            .testTag("TAP_TO_ADD_CARD")
            .width(TapToAddCardWidth)
            .height(TapToAddCardHeight)
    ) {
        if (cardArt == null) {
            // No card art available: show the default card image.
            Image(painter = painterResource(2131231800), contentDescription = null)
            // The text is placed after the image in the Box, so it is drawn on top of it.
            if (text != null) {
                TapToAddCardText(text, Color.White)
            }
        } else {
            // remember caches the painter, so the bitmap is not wrapped again on every
            // recomposition.
            val painter = remember { BitmapPainter(cardArt.bitmap.asImageBitmap()) }
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            if (text != null) {
                TapToAddCardText(text, cardArt.textColor)
            }
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
fun tapToAddScreenContent(
    sharedTransitionScope: SharedTransitionScope,
    onAction: Function1<*, *>
): @Composable AnimatedContentScope.(InteractorView) -> Unit = { screen ->
    val animatedContentScope = this
    val transitionScopes = remember(sharedTransitionScope, animatedContentScope) {
        // Keyed on both scopes, so the pair is rebuilt only when either scope changes.
        TapToAddTransitionScopes(sharedTransitionScope, animatedContentScope)
    }
    BoxWithConstraints {
        // BoxWithConstraints gives the body access to the available size constraints.
        TapToAddScreenBody(transitionScopes, screen, onAction)
    }
}
