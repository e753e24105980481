/*
 * Shows a rounded, square loading indicator that starts hidden and holds preloaded zoom animations
 * for showing and hiding it. The constructor builds the animations, inflates and checks the
 * layout, and onAttachedToWindow later fixes the size.
 */
package app.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.android.R

class AnimatedProgressView : FrameLayout {

    val showAnimation: Animation
    val hideAnimation: Animation

    /**
     * Both animations get a listener bound to this view, told apart by the second argument: 0 for
     * enter, 1 for exit.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val enterAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_enter)
        enterAnimation.setAnimationListener(ProgressAnimationListener(this, 0))
        showAnimation = enterAnimation

        val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_exit)
        exitAnimation.setAnimationListener(ProgressAnimationListener(this, 1))
        hideAnimation = exitAnimation

        LayoutInflater.from(context).inflate(R.layout.view_animated_progress, this)

        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress_bar)
        // Fails fast with a NullPointerException naming the missing ID when the inflated layout
        // has no progress bar.
        if (progressBar == null) {
            val resourceName = resources.getResourceName(R.id.progress_bar)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        setBackgroundResource(R.drawable.bg_rounded_corner)
        // Clipping to the outline keeps children inside the rounded-corner background.
        clipToOutline = true
        visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val size = context.resources.getDimensionPixelSize(R.dimen.payment_sheet_squareView_bottomSpace)

        // Needs layout params already set by the parent, or the !! throws; reassigning them
        // requests a relayout at the square size.
        layoutParams!!.also {
            it.height = size
            it.width = size
        }.also { layoutParams = it }
    }

}
