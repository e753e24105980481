package shared

import app.context.LambdaDispatcher
import app.rows.FooterRow
import app.rows.ListRow
import app.rows.SummaryRow
import app.ui.compose3.DispatchingFunction
import ordering.OrderedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SelectorComparatorTest {
    private val items = listOf(OrderedItem("c", 3), OrderedItem("a", 1), OrderedItem("b2", 2), OrderedItem("b1", 2))

    @Test
    fun eachKindOrdersByTheSelectorItNames() {
        // kind 4 and kind 2: the hub's order comparison, as a LambdaDispatcher and as a plain Function2
        assertEquals(listOf("a", "b2", "b1", "c"), items.sortedWith(SelectorComparator(LambdaDispatcher(19), 4)).map { it.id })
        assertEquals(listOf("a", "b2", "b1", "c"), items.sortedWith(SelectorComparator(LambdaDispatcher(19), 2)).map { it.id })

        // kind 3: each selector in turn until one tells two items apart; none at all keeps the order
        val byOrderThenId = arrayOf<Function1<OrderedItem, Comparable<*>>>({ it.order }, { it.id })
        assertEquals(listOf("a", "b1", "b2", "c"), items.sortedWith(SelectorComparator(byOrderThenId, 3)).map { it.id })
        assertEquals(items, items.sortedWith(SelectorComparator(emptyArray<Function1<*, *>>(), 3)))

        // any other kind: footer and summary rows go after the others, which keep their places
        val rows = listOf(FooterRow("footer"), ListRow("first"), SummaryRow("total"), ListRow("second"))
        assertEquals(
            listOf("first", "second", "footer", "total"),
            rows.sortedWith(SelectorComparator(DispatchingFunction(29), 7)).map { it.label },
        )
    }

    @Test
    fun aSelectorOfAnotherTypeFailsOnTheFirstComparison() {
        // kind 4 wants the LambdaDispatcher hub; the other hub is refused before anything is compared
        assertThrows(ClassCastException::class.java) { items.sortedWith(SelectorComparator(DispatchingFunction(29), 4)) }
    }
}
