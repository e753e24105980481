// Stands in for navigation-compose's NavHost facade (navigation-compose is not on the class path): its shrunk NavHost
// entry `b`. Plain: it lays out an empty box with the given modifier; no destination is hosted, since the graph's
// composable destinations need navigation-compose's ComposeNavigator. Adding navigation-compose would replace it.
@file:JvmName("NavHostKt")

package androidx.navigation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.lambdas.runComposable

@Suppress("UNUSED_PARAMETER")
fun b(
    navController: NavHostController, startDestination: String, modifier: Modifier, route: String?,
    enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
    popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?, builder: Function1<*, *>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.runComposable { Box(modifier) }
