package tasks

import android.view.View

/** Posted view work by kind; kind 28 asks the view for a new layout after its flags changed. */
class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            28 -> view.requestLayout()
            else -> throw IllegalArgumentException("No view task of kind $kind")
        }
    }
}
