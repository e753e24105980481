/*
 * Moves the inputLayout's G0 view out of its current parent into the first child FrameLayout of
 * inputLayout, once, on the first layout pass it observes. It then places the view from that
 * frame's measured width and two dimension resources.
 */
package app.payments.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

import com.stripe.android.view.CardNumberTextInputLayout

class CardLayoutChangeListener(
    val inputLayout: CardNumberTextInputLayout
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oLeft: Int,
        oTop: Int,
        oRight: Int,
        oBottom: Int
    ) {
        // Unregistering first makes the listener fire once, so later layouts do not move the view
        // again.
        view.removeOnLayoutChangeListener(this)
        // The view must leave its old parent first, because ViewGroup.addView throws if the child
        // already has a parent.
        val view = inputLayout.G0.also {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        val pasteLayout = inputLayout.children.first() as FrameLayout
        pasteLayout.addView(view)
        (view.layoutParams as FrameLayout.LayoutParams).apply {
            // The start margin puts the view a fixed distance before the frame's end, e.g. width
            // 600 and a dimension of 48 give 552.
            marginStart = pasteLayout.width - inputLayout.resources.getDimensionPixelSize(2131166539)
            topMargin = inputLayout.resources.getDimensionPixelSize(2131166540)
            view.layoutParams = this
        }
    }

}
