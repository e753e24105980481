/*
 * Checks how an animator end listener advances a sheet presenter. The listener holds the
 * presenter, the animator it was made for and a kind: 0 is used with the entering animator and 1
 * with the exiting one. On end it clears the presenter's current animator only if that is still
 * its own animator. Kind 0 moves PRESENTING to PRESENTED. Kind 1 dismisses the dialog and moves
 * DISMISSING to DISMISSED. Each state the listener moves to is passed to onStateChanged.
 */
package app.bridge2

import android.animation.AnimatorSet
import app.presentation.SheetPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SheetAnimatorListenerTest {
    @Test
    fun animationEndsAdvanceTheSheetAndClearOnlyTheirOwnAnimator() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The dialog is shown so that the exit listener's dismissal can be seen through isShowing.
        val dialog = SheetDialog(activity, 0)
        dialog.show()
        val sheet = SheetPresenter(dialog)
        val told = ArrayList<CancellationHandler>()
        // Records every state change reported to the presenter's callback.
        sheet.onStateChanged = { told.add(it) }

        val enter = AnimatorSet()
        sheet.currentAnimator = enter
        sheet.state = CancellationHandler.PRESENTING
        // The ended animator is still the current one, so it is cleared, and PRESENTING advances
        // to PRESENTED.
        SheetAnimatorListener(sheet, enter, 0).onAnimationEnd(enter)
        assertNull(sheet.currentAnimator)
        assertEquals(CancellationHandler.PRESENTED, sheet.state)

        // An older animator ending leaves the newer one and a state changed meanwhile alone.
        val exit = AnimatorSet()
        sheet.currentAnimator = exit
        SheetAnimatorListener(sheet, enter, 0).onAnimationEnd(enter)
        assertSame(exit, sheet.currentAnimator)
        assertEquals(CancellationHandler.PRESENTED, sheet.state)

        // The exit animator dismisses the dialog; the state moves on only from DISMISSING.
        SheetAnimatorListener(sheet, exit, 1).onAnimationEnd(exit)
        assertFalse(dialog.isShowing)
        assertEquals(CancellationHandler.PRESENTED, sheet.state)
        dialog.show()
        sheet.state = CancellationHandler.DISMISSING
        // From DISMISSING the exit end both hides the re-shown dialog and moves the state to
        // DISMISSED.
        SheetAnimatorListener(sheet, exit, 1).onAnimationEnd(exit)
        assertFalse(dialog.isShowing)
        assertEquals(CancellationHandler.DISMISSED, sheet.state)
        // Only the states the listeners moved to are reported; the PRESENTING and DISMISSING set
        // directly by the test are not in the list.
        assertEquals(listOf(CancellationHandler.PRESENTED, CancellationHandler.DISMISSED), told)
    }
}
