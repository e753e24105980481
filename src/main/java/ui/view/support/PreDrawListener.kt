/*
 * Runs work just before a view tree draws, with type choosing how data is used. For type 0, a
 * SelectionTracker's EditText selection is measured and sent in dp to the tracker's action. Type 2
 * holds drawing behind a debug flag, and the remaining types update a holder or hand a ready size
 * to waiting callbacks. Returning true lets the frame draw, and false cancels it.
 */
package ui.view.support

import android.os.Build
import android.text.Layout
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.ArrayList
import debug.DebugFlags
import util.SizeDeterminer
import target.TargetHolder

class PreDrawListener(val data: Any, val type: Int) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Holds the determiner weakly so this listener does not keep it alive. Once it is collected,
     * the else branch just returns true.
     */
    constructor(sizeDeterminer: SizeDeterminer) : this(WeakReference(sizeDeterminer), 3)
    override fun onPreDraw(): Boolean {
        return when (type) {
            0 -> {
                data as SelectionTracker
                val editText = data.editText
                val selStart = editText.selectionStart
                val selEnd = editText.selectionEnd
                val height = editText.height

                val layout: Layout? = editText.layout

                if (layout == null) {
                    return true // layout not ready yet
                }

                // Work runs only when the selection or the view height has changed, so ordinary
                // redraws skip the layout math.
                val changed = data.selectionStart != selStart ||
                        data.selectionEnd != selEnd ||
                        data.lastHeight != height

                if (!changed) return true

                data.selectionStart = selStart
                data.selectionEnd = selEnd
                data.lastHeight = height

                // Offsets are ordered because a backward selection has selectionStart after
                // selectionEnd.
                val start = minOf(selStart, selEnd)
                val end = maxOf(selStart, selEnd)

                val startLine = layout.getLineForOffset(start)
                val startTop = layout.getLineTop(startLine)
                // lineHeight here is the whole layout's height, and it drives the vertical
                // placement below.
                val lineHeight = layout.height

                val cursorWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val cursorDrawable = editText.textCursorDrawable
                    cursorDrawable?.intrinsicWidth ?: 0
                } else {
                    0
                }

                val gravity = editText.gravity
                val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

                val paddingTop = editText.paddingTop
                val paddingBottom = editText.paddingBottom
                val verticalPadding = paddingTop + paddingBottom

                val lineHeightCorrection = editText.lineHeight / 2
                val baseLine = height - verticalPadding

                // originY is where the text block starts inside the view. For example, height 200
                // with padding 10 and 10 gives baseLine 180. A layout height of 60 with
                // CENTER_VERTICAL gives offset 60, and lineHeight 20 gives a correction of 10, so
                // originY = 10 + 60 + 10 = 80.
                val originY = when {
                    lineHeight > baseLine -> editText.paddingTop + lineHeightCorrection

                    verticalGravity == Gravity.CENTER_VERTICAL -> {
                        val offset = (baseLine - lineHeight) / 2
                        editText.paddingTop + offset + lineHeightCorrection
                    }

                    verticalGravity == Gravity.BOTTOM -> {
                        (baseLine - lineHeight) + editText.paddingTop + lineHeightCorrection
                    }

                    else -> editText.paddingTop + lineHeightCorrection
                }

                val x = layout.getPrimaryHorizontal(start)
                val y = (startTop + originY - editText.scrollY).toFloat()

                val endLine = layout.getLineForOffset(end)
                // The end x is widened by the cursor width. The end y uses the end line's bottom,
                // while y uses the start line's top.
                val endX = layout.getPrimaryHorizontal(end) + cursorWidth
                val endY = (layout.getLineBottom(endLine) + originY - editText.scrollY).toFloat()

                data.action.invoke(
                    selStart,
                    selEnd,
                    ViewGeometryUtils.pxToDp(x),
                    ViewGeometryUtils.pxToDp(y),
                    ViewGeometryUtils.pxToDp(endX),
                    ViewGeometryUtils.pxToDp(endY)
                )

                true
            }

            1 -> {
                (data as TargetHolder).update()
                true
            }

            2 -> {
                // Returning false cancels this frame and keeps the listener registered, so drawing
                // stays held until the flag clears. After that, the listener removes itself.
                if (DebugFlags.drawingHeld) return false

                (data as View).viewTreeObserver.removeOnPreDrawListener(this)
                true
            }

            else -> {
                // Reached by type 3 from the secondary constructor, and by any type other than 0
                // to 2.
                data as WeakReference<SizeDeterminer>
                val sizeDeterminer = data.get()
                if (sizeDeterminer != null) {
                    val observers = sizeDeterminer.callbacks
                    if (!observers.isEmpty()) {
                        val width = sizeDeterminer.targetWidth()
                        val height = sizeDeterminer.targetHeight()
                        // Each dimension must be positive or exactly Int.MIN_VALUE. Otherwise the
                        // callbacks stay queued and are retried on the next pre-draw.
                        if ((width > 0 || width == Int.MIN_VALUE)
                            && (height > 0 || height == Int.MIN_VALUE)
                        ) {
                            // Iterates a copy, so a callback that changes the list cannot disturb
                            // the loop. The list is cleared only after every callback has been
                            // told.
                            for (cb in ArrayList(observers)) {
                                cb.onSizeReady(width, height)
                            }
                            sizeDeterminer.clearCallbacks()
                        }
                    }
                }
                true
            }
        }
    }
}
