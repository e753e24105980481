package containers

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A frame whose content view takes the background colour bound to it. */
open class ColorContainer(context: Context) : FrameLayout(context) {
    val contentView: View = FrameLayout(context).also { addView(it) }
}
