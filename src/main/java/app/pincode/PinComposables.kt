/*
 * Composables that lay out PIN entry content as a card, with an optional label above it and an
 * optional validation message below it. showPinCard stacks the label, the card and the error in a
 * Column in that order, and skips the label or the error when its argument is null. The card's
 * colour and border defaults come from LocalSpacing, and the composition's CardStyle decides
 * whether any border is drawn.
 */
@file:JvmName("PinComposables")

package app.pincode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.text.PaymentMethodItem
import strings.MessageFormatter
import theme.CardStyle
import theme.LocalSpacing

@Composable
fun showPinCard(
  item: PaymentMethodItem?,
  fieldError: FieldError?,
  modifier: Modifier = Modifier,
  locked: Boolean = false,
  content: @Composable () -> Unit,
) {
  Column(modifier = modifier) {
    showLabel(item)
    showBorderedCard(locked = locked) { content() }
    fieldError?.let { showValidationMessage(validationMessage = it) }
  }
}

@Composable
fun showBorderedCard(
  modifier: Modifier = Modifier,
  shape: Shape = MaterialTheme.shapes.medium,
  locked: Boolean = false,
  color: Color = LocalSpacing.LocalCardColors.current.background,
  border: BorderStroke? = LocalSpacing.cardBorder(locked),
  content: @Composable () -> Unit,
) {
  val style = LocalSpacing.LocalCardStyle.current
  // A locked card is raised to 1.5.dp elevation, and an unlocked one stays flat at 0.dp.
  Card(
    modifier = modifier,
    shape = shape,
    backgroundColor = color,
    border = when (style) {
      CardStyle.Outlined -> border
      // Flat style drops the border even when a caller passes one explicitly.
      CardStyle.Flat -> null
    },
    elevation = if (locked) 1.5.dp else 0.dp,
  ) {
    content()
  }
}

@Composable
fun showLabel(item: PaymentMethodItem?) {
  // Returning early leaves no empty label and no 8.dp gap above the card.
  if (item == null) return
  val text: String = MessageFormatter(item = item)
  val modifier: Modifier = Modifier.padding(bottom = 8.dp)
  // mergeDescendants makes accessibility services treat the label as a single node.
  labels.LabelText.Label(
    text = text,
    modifier = modifier.semantics(mergeDescendants = true) {},
  )
}

@Composable
fun showValidationMessage(validationMessage: FieldError, modifier: Modifier = Modifier) {
  val text: String = MessageFormatter(item = validationMessage.message)
  val color: Color = MaterialTheme.colors.error
  val style: TextStyle = MaterialTheme.typography.h6
  val modifier2: Modifier =
    modifier.padding(top = 2.dp).semantics(mergeDescendants = true) {}
  // The message uses the theme's error colour with a 2.dp gap below the card, and is merged into
  // one accessibility node.
  Text(text = text, modifier = modifier2, color = color, style = style)
}
