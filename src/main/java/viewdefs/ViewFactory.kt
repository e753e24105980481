package viewdefs

import android.content.Context
import android.view.View
import appcontext.AppContext

/** An Expo view definition: the view class to build and the view shown when building it fails. */
class ViewFactory(@JvmField val viewClass: Any?) {
    /** A plain view that carries the failure's message as its description. */
    fun createFallbackView(context: Context, appContext: AppContext, error: Throwable): View =
        View(context).apply { contentDescription = error.toString() }
}
