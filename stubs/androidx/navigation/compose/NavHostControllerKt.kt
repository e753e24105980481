// Stands in for navigation-compose's rememberNavController facade (navigation-compose is not on the class
// path): its shrunk entry `a`. Plain: a remembered NavHostController of the current context with the
// navigators given; adding navigation-compose would replace it.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.compose.lambdas.runComposable

object NavHostControllerKt {
    @JvmStatic
    fun a(navigators: Array<Navigator<*>>, composer: Composer): NavHostController = composer.runComposable {
        val context = LocalContext.current
        remember(context) {
            NavHostController(context).apply { navigators.forEach { navigatorProvider.addNavigator(it) } }
        }
    }
}
