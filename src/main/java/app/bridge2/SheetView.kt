/*
 * SheetView is a React Native view that builds a bottom-sheet dialog on creation and routes
 * content size changes back through itself. The init block wires the holder, content, dialog,
 * overlay, controller and presenter in order. Cancel, overlay clicks, insets and sheet callbacks
 * are each routed to the handler that owns them. The view itself takes no pointer events, and the
 * content lives inside the dialog instead of among this view's children.
 */
package app.bridge2

import app.callbacks.DiscoveryListenerImpl
import app.dismiss.DismissHandler
import app.functions.BoundFunctionReference
import app.payments.ui.ClickRouter
import app.listeners.InsetsDispatcher
import app.presentation.SheetPresenter
import app.sheet.SheetHolder
import app.sheetui.SheetOverlay
import app.state.ViewStateHelper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.facebook.react.uimanager.ReactPointerEventsView
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.PointerEvents
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetView(val reactContext: ThemedReactContext) : ViewGroup(reactContext), ReactPointerEventsView {
    internal lateinit var eventEmitter: EventEmitter
    internal var open = false
    internal var prefersGrabberVisible = false

    @JvmField
    val stateHelper = ViewStateHelper(true)
    internal var detents: List<Double> = emptyList()
    /**
     * Kind 0 of LambdaDispatcher pushes content size changes into stateHelper and emits a
     * SheetEvent from this view.
     */
    private val contentView = ContentView(context, LambdaDispatcher(this, 0))
    private val sheetHolder: SheetHolder
    private val pointerEventsMode: PointerEvents

    /**
     * Reads and writes go straight to stateHelper, so this view and the helper always see the same
     * wrapper.
     */
    internal var stateWrapper: StateWrapper?
        get() = stateHelper.stateWrapper as StateWrapper?
        set(value) {
            stateHelper.stateWrapper = value
        }

    /**
     * Counts the children of the content view inside the dialog, not the children of this
     * ViewGroup.
     */
    internal val reactSubviewCount: Int get() = contentView.childCount

    init {
        // Property initializers run before init in declaration order, so this is still the empty
        // list assigned at declaration.
        val initialDetents = detents
        // Binds onNativeDismiss to this instance so the presenter can call back into the view when
        // the sheet closes natively.
        val dismissReference = BoundFunctionReference(
            0, this, SheetView::class.java, "onNativeDismiss",
            "onNativeDismiss\$react_native_screens_release()V", 0, 26
        )
        val holder = SheetHolder()
        holder.config = SheetConfig(initialDetents, false, false)
        val themedContext = ContextThemeWrapper(context, 2132017941)
        val sheetContent = SheetContent(themedContext, contentView)
        holder.content = sheetContent

        // Use the theme's dialog style when it defines one, else the built-in default.
        val value = TypedValue()
        val dialogTheme = if (themedContext.theme.resolveAttribute(2130968728, value, true)) value.resourceId else 2132017921
        val sheetDialog = SheetDialog(themedContext, dialogTheme)
        sheetDialog.cancelable = true
        sheetDialog.cancelOnOutsideTouch = true
        sheetDialog.sheetCallback = DiscoveryListenerImpl(sheetDialog, 2)
        sheetDialog.supportRequestWindowFeature(1)
        // Reads one Boolean theme attribute, defaulting to false when it is unset. Each TypedArray
        // is recycled right after its read.
        val array = sheetDialog.context.theme.obtainStyledAttributes(intArrayOf(2130969098))
        sheetDialog.themeFlag = array.getBoolean(0, false)
        array.recycle()
        val array2 = sheetDialog.context.theme.obtainStyledAttributes(intArrayOf(2130969098))
        sheetDialog.themeFlag = array2.getBoolean(0, false)
        array2.recycle()
        sheetDialog.setContentView(sheetContent)
        sheetDialog.setCanceledOnTouchOutside(false)
        holder.dialog = sheetDialog

        // The lookup runs after setContentView. It may return null, and every later use of
        // bottomSheet is guarded for that.
        val bottomSheet = sheetDialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
        holder.bottomSheet = bottomSheet
        val sheetViewHandler = bottomSheet?.let { ViewHolderTag(it) }
        val overlay = SheetOverlay(context, sheetDialog)
        val controller = SheetController(sheetDialog, sheetContent, bottomSheet, sheetViewHandler)
        holder.controller = controller
        val presenter = SheetPresenter(sheetDialog, bottomSheet, overlay, dismissReference)
        holder.presenter = presenter
        if (bottomSheet != null) {
            // Sheet behaviour callbacks go to the overlay, and they are registered only when the
            // sheet frame exists.
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(DiscoveryListenerImpl(overlay, 4))
        }

        val dismissHandler = presenter.dismissHandler as DismissHandler
        (dismissHandler.dialog as SheetDialog).setOnCancelListener(CancelListener(dismissHandler))
        val handlerOverlay = dismissHandler.overlay as SheetOverlay
        val clickRouter = ClickRouter(dismissHandler, 9)
        handlerOverlay.overlayView.setOnClickListener(clickRouter)
        // Window insets applied to the sheet content are passed on to the controller.
        ViewCompat.setOnApplyWindowInsetsListener(sheetContent, InsetsDispatcher(controller, 6))
        if (bottomSheet != null) {
            // When the sheet is already laid out with no layout pending, no layout-change callback
            // may follow, so the handler runs at once. Otherwise it waits for the next layout
            // change.
            if (bottomSheet.isLaidOut && !bottomSheet.isLayoutRequested) {
                onSheetLaidOut(bottomSheet, null)
            } else {
                bottomSheet.addOnLayoutChangeListener(LayoutChangeListener())
            }
        }
        sheetHolder = holder

        // This runs after sheetHolder is assigned, because it reads the controller from the
        // holder.
        contentView.setContentSizeChangeDelegate(sheetHolder.controller as SheetController)
        // The view itself never receives touches, and React Native reads this through
        // pointerEvents.
        pointerEventsMode = PointerEvents.NONE
    }

    override val pointerEvents: PointerEvents get() = pointerEventsMode

    /**
     * Positions nothing, because the content view was placed into the dialog's SheetContent in
     * init.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
