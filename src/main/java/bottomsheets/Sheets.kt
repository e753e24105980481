package bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** A sheet destination's body, drawn in the sheet's column. */
fun interface DestinationContent {
    fun show(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, changed: Int)
}

/** A navigation destination shown inside a bottom sheet. */
class SheetDestination(navigatorName: String, val content: DestinationContent) : NavDestination(navigatorName)

/** A sheet's title. */
data class SheetState(val title: String)
