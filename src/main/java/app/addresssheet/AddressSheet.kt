package app.addresssheet

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.Event

/** The address sheet's React view: the fragment it presents and whether it is presented (LambdaDispatcher 13 reads them). */
class AddressSheetView(@JvmField val reactContext: ThemedReactContext) : FrameLayout(reactContext) {
    @JvmField var fragment: Fragment? = null
    @JvmField var presented = false
}

/** What the address sheet tells JS: its submitted address or its error. */
enum class AddressSheetEventType { OnSubmit, OnError }

/** An address sheet event carrying its map (the result, or the error; maybe null). */
class AddressSheetEvent(
    surfaceId: Int, viewTag: Int, @JvmField val flags: Int,
    @JvmField val type: AddressSheetEventType, @JvmField val data: WritableMap?,
) : Event<AddressSheetEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = "top" + type.name

    override fun getEventData(): WritableMap? = data
}

/** UI-thread tasks of the address sheet; kind 1 removes its finished fragment. */
class SheetTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as Fragment
        if (fragment.isAdded) fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
