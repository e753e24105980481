package app.tabs

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import screens.Screen
import screens.ScreenItem

/**
 * Single function type whose behaviour is picked by [kind]: 0 and 1 test whether an item or a
 * screen belongs to [screen], 2 and above hand a drawable to the view manager for [screen].
 */
class TabScreenFunction(val screen: Screen, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Compares by identity, so only this exact Screen instance matches; other argument
            // types throw ClassCastException.
            0 -> (it as ScreenItem).screen === screen
            1 -> (it as Screen) === screen
            // A null drawable is accepted; every kind above 2 uses b.
            2 -> TabsScreenViewManager.a(screen, it as Drawable?)
            else -> TabsScreenViewManager.b(screen, it as Drawable?)
        }
    }
}
