@file:JvmName("NavigationEffectBlock")

package app.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.lambdas.runComposable
import items.PaymentMethodItem

/** Stands where a screen's header will be: a blank bar of a title's height. */
@Composable
fun Header(modifier: Modifier) {
    Bar(modifier, 24.dp)
}

/** Stands where a screen's footer will be: a blank bar of a line of small print's height. */
@Composable
fun Footer(modifier: Modifier) {
    Bar(modifier, 16.dp)
}

@Composable
private fun Bar(modifier: Modifier, height: Dp) {
    Box(modifier.fillMaxWidth().height(height).background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(4.dp)))
}

/** A payment method's item: its text on a themed surface (ComposableContentLambda kind 2); kind 0 restarts it. */
fun itemContent(item: PaymentMethodItem, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1497853160)
    ComposableContentLambda(item, 2).invoke(c, 0)
    c.endRestartGroup()?.updateScope(ComposableContentLambda(item, 0) as (Composer, Int) -> Unit)
}

/** Runs inline content in its own restart group; ComposableRecomposeAction restarts it. */
fun content(owner: InlineContentLambda, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1039622311)
    owner.body(c, 0)
    c.endRestartGroup()?.updateScope(ComposableRecomposeAction(owner, changed, 0) as (Composer, Int) -> Unit)
}

/** Material's Surface for Java: packed colours, elevation in dp (defaults bit 8: content colour for the colour). */
@Suppress("UNCHECKED_CAST")
fun surface(
    modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
) = composer.runComposable {
    val background = Color(color.toULong())
    Surface(
        modifier ?: Modifier, shape, background,
        if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
        border, elevation.dp, content as @Composable () -> Unit,
    )
}

/** Material's Text for Java with a packed colour and a style; the other arguments keep their defaults. */
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) = composer.runComposable { Text(text, modifier ?: Modifier, Color(color.toULong()), style = style) }

/** modifier.padding(horizontal, vertical) in dp. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** A message line; ColumnContentLambda kind 1 restarts it. */
fun renderMessage(text: String, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1371893541)
    c.runComposable { Text(text, style = MaterialTheme.typography.body1) }
    c.endRestartGroup()?.updateScope(app.billing.ColumnContentLambda(text, changed, 1) as (Composer, Int) -> Unit)
}

/** A caption line; ColumnContentLambda's other kinds restart it. */
fun renderCaption(text: String, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1849306270)
    c.runComposable { Text(text, style = MaterialTheme.typography.caption) }
    c.endRestartGroup()?.updateScope(app.billing.ColumnContentLambda(text, changed, 2) as (Composer, Int) -> Unit)
}
