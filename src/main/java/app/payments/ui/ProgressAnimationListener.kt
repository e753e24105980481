package app.payments.ui

import android.view.View
import android.view.animation.Animation

/** Kind 0 shows the progress view as its show animation starts; kind 1 hides it when the hide animation ends. */
class ProgressAnimationListener(private val view: AnimatedProgressView, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (kind == 0) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        if (kind == 1) view.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
