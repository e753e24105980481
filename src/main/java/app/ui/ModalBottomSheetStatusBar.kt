/*
 * Shows a modal bottom sheet through ModalSheetLayout while keeping the host window's system bars
 * in step with it. It finds a Window, wraps it with the view in a remembered StatusBarTarget, and
 * builds sheet colors whose scrim alpha feeds an animated value. Effects run once for the sheet
 * state, once per target for the navigation bar, and again on every animated alpha change.
 */
@file:JvmName("ModalBottomSheetStatusBar")

package app.ui

import statusbar.StatusBarTarget
import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.dispatch2.SuspendActionLambda
import app.payments.SuspendLambda
import theme.LocalSpacing
import sheet.AddressFormState
import sheet.ModalSheetLayout
import sheet.SheetColorsFactory

@JvmName("show")
@Composable
fun ModalBottomSheetStatusBar(
    state: AddressFormState,
    modifier: Modifier = Modifier,
    elevation: Float = LocalSpacing.current.elevation,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {

    val view = LocalView.current

    // Prefer the dialog's window, otherwise walk the context chain up to the activity
    val sheetWindow = (view.parent as? DialogWindowProvider)?.window ?: run {
        var context = LocalView.current.context
        var window: Window? = null
        // The walk stops at the first Activity, at the end of the chain, or at any context that is
        // not a ContextWrapper.
        while (context != null) {
            if (context is Activity) {
                window = context.window
                break
            }
            if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                // Break out if we encounter anything unexpected
                break
            }
        }
        // Stays null when no Activity is reached, so the StatusBarTarget below can be built with a
        // null window.
        window
    }

    // Keyed on view and window so the target is rebuilt only when either changes, which also
    // restarts the effects keyed on it.
    val statusBarHost = remember(view, sheetWindow) {
        StatusBarTarget(view = view, window = sheetWindow)
    }

    val sheetProperties = SheetColorsFactory.create(
        sheetElevation = elevation,
        surfaceColor = 0L,
        scrimColor = Color.Black.copy(alpha = 0.32f),
    )

    // A Unit key runs this once when the composable enters composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        SuspendActionLambda(state)
    }

    // For example, when Expanded the target is the scrim's 0.32 alpha, and when collapsing it
    // animates back to 0.
    val alpha = animateFloatAsState(
        // Only non-zero when the sheet is fully expanded.
        targetValue = if (state.sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            sheetProperties.scrimColor.alpha
        } else {
            0f
        },
        animationSpec = tween(),
        label = "StatusBarColorAlpha",
        finishedListener = null,
    )

    val alphaValue = alpha.value
    // Keying on the read value cancels and relaunches this effect on every animation frame.
    LaunchedEffect(key1 = statusBarHost, key2 = alphaValue) {
        SuspendLambda(statusBarHost, sheetProperties, alpha)
    }

    LaunchedEffect(key1 = statusBarHost) {
        NavigationBarColorEffect(statusBarHost)
    }

    ModalSheetLayout.Layout(
        state = state,
        colors = sheetProperties,
        modifier = modifier,
        onDismissed = onDismissed,
        content = content,
    )

}
