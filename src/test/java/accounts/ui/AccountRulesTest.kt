/*
 * Checks two derived flags: hasNoSession is true for the session built from false alone and false
 * for the one built from true with an id, and a selection is selectable only with enabled settings
 * and an unblocked status.
 */
package accounts.ui

import app.serializers.FinancialSession
import app.serializers.SelectionSettings
import app.serializers.SelectionState
import app.serializers.SelectionStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountRulesTest {
    @Test
    fun sessionAndSelectionRules() {
        // The second session carries an id as well, and only the first, built from false with no
        // id, reports hasNoSession.
        assertEquals(listOf(true, false), listOf(FinancialSession(false), FinancialSession(true, "fcsess_1")).map { it.hasNoSession })
        val states = listOf(
            SelectionState(SelectionSettings(true), SelectionStatus(false)),
            SelectionState(SelectionSettings(false), SelectionStatus(false)),
            SelectionState(SelectionSettings(true), SelectionStatus(true)),
        )
        // Disabled settings or a blocked status each alone prevent selection.
        assertEquals(listOf(true, false, false), states.map { it.isSelectable })
    }
}
