package app.ui.base

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext

/** A native view React Native creates for a screen, on the screen's themed context. */
open class ReactContextView(context: ThemedReactContext) : FrameLayout(context)
