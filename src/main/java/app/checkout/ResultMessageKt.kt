/*
 * Draws a success block in a column: a checkmark tinted with the theme's primary color, a bold
 * "done" string, then the formatted payment method text, each centered horizontally. Weighted
 * spacers above and below center the block vertically. A non-extension wrapper supplies a column
 * receiver so Java code can call it.
 */
@file:JvmName("ResultMessageKt")

package app.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import formatting.format
import app.android.R
import payment.PaymentMethodItem
import theme.TextSizes

@Composable
internal fun ColumnScope.ResultMessage(message: PaymentMethodItem) {
    // This spacer and the last one both have weight 1, so they split the column's leftover height
    // equally and keep the content vertically centered.
    Spacer(modifier = Modifier.weight(1f))
    // A null contentDescription marks the checkmark as decorative for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.stripe_ic_checkmark),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        colorFilter = ColorFilter.tint(
            color = MaterialTheme.colors.primary,
        ),
    )

    Spacer(modifier = Modifier.height(25.dp))

    Text(
        text = stringResource(id = R.string.stripe_done),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.onSurface,
        fontSize = TextSizes.resultText,
        style = MaterialTheme.typography.body1,
        fontWeight = FontWeight.Bold,
    )

    Spacer(modifier = Modifier.height(15.dp))

    Text(
        text = message.format(),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.onSurface,
        fontSize = TextSizes.resultText,
        style = MaterialTheme.typography.body1,
        fontWeight = FontWeight.Medium,
    )

    Spacer(modifier = Modifier.weight(1f))
}

/** ResultMessage for Java callers, placed in the column the caller composes into. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@Composable
fun ResultMessage(message: PaymentMethodItem) {
    // ColumnScopeInstance is internal to Compose foundation, and the Suppress annotation is what
    // allows this reference. It supplies the receiver the extension needs.
    with(androidx.compose.foundation.layout.ColumnScopeInstance) { ResultMessage(message) }
}
