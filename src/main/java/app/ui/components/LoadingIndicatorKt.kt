/*
 * Renders a fully rounded button with a sweep-gradient border that swaps its content for a fading
 * progress spinner while visible is true. The style argument picks primary or secondary gradient
 * and ripple colors, and supplies content colors through N(currentComposer). Clicks are blocked
 * while loading or disabled, throttled by a remembered ClickTimestamp, and trigger haptic feedback
 * before onClick. The row's measured height is stored so the spinner matches the button's height.
 */
@file:JvmName("LoadingIndicatorKt")

package app.ui.components

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.ui.compose.AppColors
import app.ui.compose.LocalAppColors
import app.ui.compose.PrimaryRippleColor
import com.google.android.gms.internal.measurement.K1
import com.google.android.gms.internal.measurement.j2_2

// Constants
val indicatorSizeDp = 24.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoadingIndicator(
    onClick: () -> Unit,
    modifier: Modifier,
    style: j2_2 = PrimaryStyle.Instance,
    extra: K1 = RegularStyle.Instance,
    enabled: Boolean = true,
    visible: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val colors: AppColors = LocalAppColors.current
    val click = remember { ClickTimestamp() }
    // Starts at indicatorSizeDp and is overwritten with the row's measured height after layout;
    // for example, a 96 px tall row at density 2 gives 48.dp.
    val dimensions = remember { mutableStateOf(indicatorSizeDp) }
    // Fades the spinner in when visible becomes true; when it becomes false the spinner leaves
    // composition at once, so no fade-out is seen.
    val indicatorAlpha = animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        label = "LoadingIndicatorAlpha"
    )

    // remember is keyed on style and colors, so the gradient is rebuilt when either changes.
    val gradient = remember(style, colors) {
        // Any style that is not PrimaryStyle falls back to the secondary gradient.
        when (style) {
            is PrimaryStyle -> Brush.sweepGradient(
                listOf(
                    colors.primaryGradientStart,
                    colors.primaryGradientEnd
                )
            )
            else -> Brush.sweepGradient(
                listOf(
                    colors.secondaryGradientStart,
                    colors.secondaryGradientEnd
                )
            )
        }
    }

    // The ripple color follows the same primary or secondary split as the gradient.
    val rippleColor = when (style) {
        is PrimaryStyle -> PrimaryRippleColor
        else -> LocalAppColors.current.secondaryGradientEnd
    }
    // Ripple alpha is derived from the style's enabled content color and always assumes a light
    // theme.
    val rippleAlpha = RippleDefaults.rippleAlpha(
        contentColor = style.N(currentComposer).contentColor(true).value,
        lightTheme = true
    )

    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(rippleColor, rippleAlpha)
    ) {
        Row(
            modifier = modifier
                .onSizeChanged { size ->
                    dimensions.value = with(density) { size.height.toDp() }
                }
                .border(width = 1.dp, brush = gradient, shape = CircleShape)
                .clickable(enabled = enabled && !visible) {
                    // Ignore repeated clicks in quick succession
                    if (click.update()) {
                        // Haptic feedback fires only for clicks that pass the throttle, just
                        // before onClick.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    }
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content color depends on enabled, so disabled content and the spinner take the
            // style's disabled color.
            CompositionLocalProvider(LocalContentColor provides style.N(currentComposer).contentColor(enabled).value) {
                if (visible) {
                    // Sized from the stored row height, so the spinner fills the button's height
                    // instead of resizing the row.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(dimensions.value)
                            .alpha(indicatorAlpha.value),
                        color = LocalContentColor.current
                    )
                } else {
                    content()
                }
            }
        }
    }
}
