package scrollview

// Stands in for a React Native library's scroll view (npm only): a plain view that hands out the
// event dispatcher it was given.

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.EventDispatcher

class ScrollHostView(context: Context) : FrameLayout(context) {
    @JvmField var eventDispatcher: EventDispatcher? = null

    fun getReactEventDispatcher(): EventDispatcher? = eventDispatcher
}
