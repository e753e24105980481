package app.bridge2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import app.dismiss.DismissHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A form sheet's detents and two flags. */
data class SheetConfig(val detents: List<Double>, val flag1: Boolean, val flag2: Boolean)

/** The React content of a form sheet; its size changes go to the listener (LambdaDispatcher 0) and the delegate. */
class ContentView(context: Context, private val sizeListener: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) : ViewGroup(context) {
    private var delegate: SheetController? = null

    fun setContentSizeChangeDelegate(delegate: SheetController) {
        this.delegate = delegate
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeListener.invoke(w, h)
        delegate?.onContentSizeChanged(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** The frame the dialog shows: it holds the content view. */
class SheetContent(context: Context, @JvmField val contentView: ContentView) : FrameLayout(context) {
    init {
        addView(contentView)
    }
}

/** Tags the dialog's bottom-sheet frame. */
class ViewHolderTag(@JvmField val view: FrameLayout)

/** Sizes a form sheet's frame to its content and keeps it above the keyboard. */
class SheetController(
    @JvmField val dialog: SheetDialog, @JvmField val content: SheetContent,
    @JvmField val bottomSheet: FrameLayout?, @JvmField val tag: ViewHolderTag?
) {
    fun onContentSizeChanged(width: Int, height: Int) {
        bottomSheet?.requestLayout()
    }

    fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, ime.bottom)
        return insets
    }
}

/** Sends a dialog's cancel to the sheet's dismiss handler. */
class CancelListener(private val handler: DismissHandler) : DialogInterface.OnCancelListener {
    @Suppress("UNCHECKED_CAST")
    override fun onCancel(dialog: DialogInterface) {
        (handler.action as () -> Unit)()
    }
}

/** Waits for the bottom sheet's first layout, then stops listening and runs [onSheetLaidOut]. */
class LayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        onSheetLaidOut(v, this)
    }
}

/** Once the bottom-sheet frame is laid out: drops the waiting listener (if any) and opens the sheet fully. */
fun onSheetLaidOut(bottomSheet: View, listener: View.OnLayoutChangeListener?) {
    if (listener != null) bottomSheet.removeOnLayoutChangeListener(listener)
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
}
