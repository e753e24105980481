@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import app.compose.lambdas.runComposable
import navigation.Navigator

/** The items part of a pane: its rows and whether they can be picked. */
data class ItemsSection(val items: List<Any?>, val enabled: Boolean)

/** The kind of a pane's status row: where it stands in its group. */
enum class RowKind { START, MIDDLE, END }

/** A pane's status row: its label, whether it is enabled, and its kind. */
data class StatusRow(val label: Any?, val enabled: Boolean, val kind: RowKind)

/** A pane built of an items section, an optional notice, and a status row. */
data class SectionState(val itemsSection: ItemsSection, val notice: Any?, val statusRow: StatusRow)

/** Composable content that runs the wrapped lambda inside the theme it is handed to. */
class ContentBlock(private val content: ComposableLambda, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed and 14)
    }
}

/** The sheet's body: the route the navigator is on, or the controller's current destination. */
class NavBlock(private val navController: NavHostController, private val navigator: Navigator, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val route = navigator.route ?: navController.currentDestination?.route ?: ""
        composer.runComposable { Text(route) }
    }
}
