package drawables

import android.graphics.drawable.ColorDrawable

/** A drawable drawn in a fill style; dirty asks the next draw to rebuild it. */
open class StyledDrawable : ColorDrawable() {
    var dirty: Boolean = false
}
