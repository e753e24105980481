/*
 * Builds a layout from two subcompose slots that share layoutHolder. The "measure" slot has to be
 * composed and measured first so that the holder is filled before the "text" slot composes the
 * shortened text. Only the "text" slot is sized against the caller's constraints.
 */
package app.text.inline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.C_2

/**
 * EllipsizedText's measure policy: measures the text with one ellipsis char on an unbounded line
 * (TextContentLambda stores that layout in layoutHolder), then composes and places the shortened
 * text (WrappedTextLambda) within the real constraints.
 */
internal class RangeLoaderLambda(
    private val layoutHolder: C_2,
    private val text: String,
    private val ellipsisChar: Char,
    private val color: Color,
    private val fontSize: TextUnit,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val lineHeight: TextUnit,
    private val softWrap: Boolean,
    private val style: TextStyle,
    private val ellipsis: String,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val maxLines: Int,
    private val charCounts: ArrayList<Int>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val measuring = TextContentLambda(text, ellipsisChar, color, fontSize, letterSpacing, textDecoration, lineHeight, softWrap, style, layoutHolder)
        // Constraints() sets no upper bounds, so the text lays out on one unbounded line. The
        // resulting placeables are dropped, because only the measurement's effect on the holder is
        // used.
        scope.subcompose("measure") { measuring() }.forEach { it.measure(Constraints()) }
        val wrapped = WrappedTextLambda(layoutHolder, text, ellipsis, color, fontSize, letterSpacing, textDecoration, lineHeight, softWrap, onTextLayout, style, constraints, maxLines, charCounts)
        // The distinct slot keys keep the measuring content and the shown content apart across
        // remeasures.
        val placeables = scope.subcompose("text") { wrapped() }.map { it.measure(constraints) }
        // The layout takes the widest and tallest child: children 120 and 80 px wide give a width
        // of 120. With no children, it falls back to the minimum constraints.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        // Every child is placed at the top-left corner, on top of one another.
        return scope.layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
