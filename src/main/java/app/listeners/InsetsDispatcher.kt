package app.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.bridge2.SheetController

/** Window-insets listeners; kind 6 lifts a form sheet's content above the keyboard. */
class InsetsDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        (target as SheetController).applyInsets(v, insets)
}
