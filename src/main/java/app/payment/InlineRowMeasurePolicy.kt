package app.payment

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/** This implementation is a bit magic and makes assumptions to allow children that set fillMaxSize/Width to
 * take up everything but that which is occupied by their siblings, similar to a weight modifier
 * in a column or row.
 * Note that this only works if your first & last children can be measured with the incoming max
 * width constraints, as our measurements with minHeight set to 0 along with maxWidth = incoming constraint AFTER subtracting
 * those widths (to ensure the middle child takes up only the remaining space).
 * Note that this middle sibling gets exact constraints, so it needs to use fillMaxWidth for the width for it to take up the measured space
 */
class InlineRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val width = constraints.maxWidth
        val childConstraints = constraints.copy(minHeight = 0)

        // Children get minHeight 0 so each can be shorter than the row. At least three measurables
        // are required, with indexes 0 and 2 measured before 1.
        val firstChildPlaceable =
            measurables[0].measure(childConstraints)
        val lastChildPlaceable =
            measurables[2].measure(childConstraints)


        // The middle child gets what the outer children leave. For example, maxWidth 300 with
        // widths 40 and 60 gives 200.
        val availableWidth = width - firstChildPlaceable.width - lastChildPlaceable.width

        val middleChildPlaceable =
            measurables[1].measure(
                childConstraints.copy(
                    minWidth = availableWidth,
                    maxWidth = availableWidth
                )
            )
        // An optional fourth child sits below the row, full width, at y = row height.
        val footerPlaceable = measurables.getOrNull(3)?.measure(childConstraints)
        val height = max(
            firstChildPlaceable.height,
            max(middleChildPlaceable.height, lastChildPlaceable.height)
        )
        // Row height plus footer height, raised to the incoming minHeight when that is larger.
        val totalHeight = max(
            constraints.minHeight,
            height + (footerPlaceable?.height ?: 0)
        )

        return layout(constraints.maxWidth, totalHeight) {
            firstChildPlaceable.place(0, 0)
            middleChildPlaceable.place(firstChildPlaceable.width, 0)
            // With the widths above, the last child starts at x = 40 + 200 = 240.
            lastChildPlaceable.place(middleChildPlaceable.width + firstChildPlaceable.width, 0)
            footerPlaceable?.place(0, height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // Takes the tallest row child at this width, plus the footer height; an empty list throws.
        val height = measurables.take(3).map { it.maxIntrinsicHeight(width) }.maxOrNull()
            ?: throw java.util.NoSuchElementException()

        return height + (measurables.getOrNull(3)?.maxIntrinsicHeight(width) ?: 0)
    }
}
