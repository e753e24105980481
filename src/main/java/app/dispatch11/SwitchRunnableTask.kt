/*
 * Dispatches one of twenty-five stored actions from a single Runnable. The kind chosen at
 * construction picks a branch, and the two untyped slots are cast to whatever that branch needs.
 * Most branches forward both slots to a static or instance call. Branch 21 runs a wrapped Runnable
 * at lowered priority, branch 23 detaches an overlay view and clears its manager, and every kind
 * above 23 reaches the last branch.
 */
package app.dispatch11

import android.os.Process
import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.ReactMarker
import com.vungle.ads.BidTokenCallback
import executors.PriorityThreadFactory
import overlay.OverlayManager
import overlay.OverlayView
import yads.d42
import yads.ec0
import yads.gu4
import yads.hp
import yads.kw3
import yads.l7
import yads.ml4
import yads.mp
import yads.mx3
import yads.nl4
import yads.ny3
import yads.ol4
import yads.oy3
import yads.pt4
import yads.q54
import yads.r15
import yads.s54
import yads.sn
import yads.te1
import yads.tk4
import yads.w4_2
import yads.x16
import yads.x5_2
import yads.z32

class SwitchRunnableTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : Runnable {
    /**
     * Stores d in the first slot and e in the second and fixes kind 1, so branch 1 reads the l7
     * back from secondArg. Building kind 1 through the primary constructor with the order reversed
     * would fail the casts in run().
     */
    constructor(
        e: l7,
        d: ml4,
    ) : this(d, e, 1)

    override fun run() {
        when (kind) {
            0 -> ml4.a(firstArg as ml4, secondArg as x5_2)
            1 -> ml4.a(
                secondArg as l7,
                firstArg as ml4
            )
            2 -> mp.a(firstArg as mp, secondArg as x5_2)
            3 -> mp.a(
                firstArg as mp,
                secondArg as w4_2
            )
            4 -> mx3.a(firstArg as mx3, secondArg as x5_2)
            5 -> mx3.a(
                firstArg as mx3,
                secondArg as kw3
            )
            // Like branch 14, this branch expects the non-owner argument in the first slot, so
            // callers must fill the slots in that order.
            6 -> nl4.a(
                firstArg as w4_2,
                secondArg as nl4
            )
            7 -> nl4.a(
                firstArg as nl4,
                secondArg as gu4
            )
            8 -> ny3.a(firstArg as ny3, secondArg as List<l7>)
            9 -> ny3.a(
                firstArg as ny3,
                secondArg as ec0
            )
            10 -> ny3.a(
                firstArg as ny3,
                secondArg as oy3
            )
            11 -> ny3.a(
                firstArg as ny3,
                secondArg as w4_2
            )
            12 -> ol4.a(
                firstArg as ol4,
                secondArg as x5_2
            )
            13 -> ol4.a(
                firstArg as ol4,
                secondArg as pt4
            )
            // The slot order is reversed relative to branches 12 and 13: the l7 must be stored
            // first and the ol4 second.
            14 -> ol4.a(
                firstArg as l7,
                secondArg as ol4
            )
            15 -> (firstArg as s54).a(secondArg as q54)
            16 -> (firstArg as sn).b(
                secondArg as String
            )
            17 -> te1.a(
                firstArg as te1,
                secondArg as hp
            )
            18 -> (firstArg as tk4).b(secondArg as r15)
            19 -> x16.a(
                firstArg as ViewGroup,
                secondArg as View
            )
            20 -> (firstArg as z32).a(secondArg as d42)
            21 -> {
                val executors = firstArg as PriorityThreadFactory
                val internalRunnable = secondArg as Runnable
                // Lower the thread to background priority before running the task
                try {
                    // This changes the priority of whichever thread is executing this branch, not
                    // of a new thread. Any failure to set it is swallowed, so the wrapped task
                    // still runs at the old priority.
                    Process.setThreadPriority(10)
                } catch (ignored: Throwable) {}
                internalRunnable.run()
            }
            22 -> com.vungle.ads.internal.x2_2.a(
                firstArg as BidTokenCallback,
                secondArg as Lazy<Nothing>
            )
            23 -> {
                val mgr = firstArg as OverlayManager
                val reactRootView = secondArg as OverlayView
                // The view is removed only when its parent is a ViewGroup. With no parent or a
                // different parent type, removal is skipped, but the manager is still cleared
                // below.
                val parent = reactRootView.parent
                val viewGroup =
                    if (parent is ViewGroup) {
                        parent
                    } else {
                        null
                    }
                viewGroup?.removeView(reactRootView)
                // These two steps run whatever the view's parent was, so afterwards the manager
                // has no current view and no longer has its marker listener registered.
                mgr.currentView = null
                ReactMarker.removeListener(mgr.markerListener)
            }
            else -> com.vungle.ads.internal.load.k.a(
                firstArg as com.vungle.ads.internal.load.l_2,
                secondArg as Throwable
            )
        }
    }
}
