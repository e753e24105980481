/*
 * Renders a payment button from Compose by hosting an Android view. GooglePayButton derives the
 * JSON configuration, theme, label type and sizes, then passes them to GooglePayAndroidView. That
 * function converts the Dp sizes to pixels with the current density, remembers a ServiceHolder as
 * the view factory and an ActionHandler of kind 0 as the update callback, and hands both to
 * AndroidView. The update callback uses findDescendant to reach the inner view whose minimum
 * height it sets.
 */
@file:JvmName("GooglePayButtonKt")

package app.billing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.children
import org.json.JSONArray

@Composable
fun GooglePayButton(
    showTotal: Boolean,
    buttonType: yb.a_2,
    clipboardReader: f8.l_2,
    duration: Boolean,
    requestOptions: () -> Unit,
    modifier: Modifier,
    eventHandler: ya.L_2,
    cardFundingFilter: f8.d,
    items: List<*>,
) {
    val context = LocalContext.current
    val inspecting = LocalInspectionMode.current
    // In inspection mode the JSON is an empty string and no configuration is built; otherwise one
    // built object is wrapped in a one-element JSON array and serialised. The key leaves out
    // eventHandler and cardFundingFilter, so a change to only those keeps the cached string.
    val paymentDataJson = remember(showTotal, context, inspecting, clipboardReader) {
        when (inspecting) {
            true -> ""
            false -> JSONArray().put(
                f8.t(Y3.m(context, 26), null, eventHandler, cardFundingFilter, 4)
                    .a(clipboardReader, showTotal, false)
            ).toString()
        }
    }
    // A light button is shown on a dark system theme and the other way round.
    val googlePayTheme = when (isSystemInDarkTheme()) {
        true -> ConfigureSuccess.Light
        false -> ConfigureSuccess.Dark
    }
    // Remembered per requestOptions, so the semantics block is rebuilt only when that callback
    // instance changes.
    val semanticsProperties = remember(requestOptions) { C8.SemanticsBlock(2, requestOptions) }
    @Suppress("UNCHECKED_CAST")
    GooglePayAndroidView(
        onAction = requestOptions,
        json = paymentDataJson,
        modifier = Modifier.fillMaxWidth(1.0f)
            .semantics(
                mergeDescendants = false,
                properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit,
            )
            .testTag("google-pay-button"),
        theme = googlePayTheme,
        outcome = when (buttonType.ordinal) {
            0 -> ConfigureOutcome.Buy
            1 -> ConfigureOutcome.Book
            2 -> ConfigureOutcome.Checkout
            3 -> ConfigureOutcome.Donate
            4 -> ConfigureOutcome.Order
            5 -> ConfigureOutcome.Pay
            6 -> ConfigureOutcome.Subscribe
            7 -> ConfigureOutcome.Plain
            else -> throw NoWhenBranchMatchedException()
        },
        height = payButtonDimensions().height,
        minHeight = payButtonDimensions().minHeight,
        enabled = duration,
    )
}

@Composable
@JvmName("GooglePayAndroidView")
fun GooglePayAndroidView(
    onAction: () -> Unit,
    json: String,
    modifier: Modifier,
    theme: ConfigureSuccess,
    outcome: ConfigureOutcome,
    minHeight: Dp?,
    height: Dp,
    enabled: Boolean,
) {
    val density = LocalDensity.current
    // Pixel sizes are truncated by toInt; for example, 48.dp at density 2.625 gives 126 px.
    val heightPx = with(density) { height.toPx() }.toInt()
    val minHeightPx = when (minHeight) {
        // A null minimum height stays null, which makes the update callback keep the view's own
        // minimum height.
        null -> null
        else -> with(density) { minHeight.toPx() }.toInt()
    }

    // Keyed on every value passed to ServiceHolder, so a change in any of them yields a new
    // factory.
    val factory = remember(theme, outcome, heightPx, json) {
        ServiceHolder(theme, outcome, heightPx, json)
    }

    // Uses the constructor that takes flag first, so minHeightPx becomes first and onAction
    // becomes second, matching the casts in kind 0.
    val onUpdate = remember(enabled, minHeightPx, onAction) {
        ActionHandler(enabled, minHeightPx, onAction, 0)
    }

    @Suppress("UNCHECKED_CAST")
    AndroidView(
        factory = factory as (Context) -> H4.b_2,
        modifier = modifier,
        update = onUpdate as (H4.b_2) -> Unit,
    )
}

// Follows the first child [depth] levels down and returns the view found there.
fun findDescendant(group: ViewGroup, depth: Int): View? {
    // Depth 0 returns the first child itself, or null for an empty group; depth 2 returns the
    // first child of the first child of the first child.
    val view = group.children.firstOrNull()
    if (depth == 0) {
        return view
    }
    val childGroup = view as? ViewGroup
    return if (childGroup != null) {
        findDescendant(childGroup, depth - 1)
    } else {
        null
    }
}
