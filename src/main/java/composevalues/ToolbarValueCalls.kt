@file:JvmName("ToolbarValueCalls")

package composevalues

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/*
 * Java's way to Material's TopAppBar, whose colour and elevation parameters are value classes: a
 * colour is its packed long (0 takes the default), an elevation its dp float.
 */

/** Material's TopAppBar: title, optional navigation icon and actions, on this background. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TopAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    backgroundColor: Long,
    contentColor: Long,
    elevation: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.runComposable {
    val background = if (backgroundColor == 0L) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
    val icon = navigationIcon as ((Composer, Int) -> Unit)?
    val actionRow = actions as ((RowScope, Composer, Int) -> Unit)?
    TopAppBar(
        title = { (title as (Composer, Int) -> Unit)(currentComposer, 0) },
        modifier = modifier ?: Modifier,
        navigationIcon = icon?.let { slot -> @Composable { slot(currentComposer, 0) } },
        actions = { actionRow?.invoke(this, currentComposer, 0) },
        backgroundColor = background,
        contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
        elevation = if (defaults and 64 != 0) AppBarDefaults.TopAppBarElevation else elevation.dp,
    )
}
