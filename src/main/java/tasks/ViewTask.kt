package tasks

import android.view.View

/**
 * Posted view work by kind; kind 2 measures and lays out a pager again at its own size (its pages
 * change outside a layout pass); kind 28 asks the view for a new layout after its flags changed.
 */
class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY),
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            28 -> view.requestLayout()
            else -> throw IllegalArgumentException("No view task of kind $kind")
        }
    }
}
