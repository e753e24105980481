package screens

import android.graphics.drawable.Drawable

/** A tab screen of the native tabs host: the icons its tab shows. */
class Screen {
    var icon: Drawable? = null
    var selectedIcon: Drawable? = null
}

/** An item of the tabs host, standing for one screen. */
class ScreenItem(val screen: Screen)
