package weakref

import android.view.View
import java.lang.ref.WeakReference

/** A weak reference to a view; a bridge drops its view by taking an empty one. */
class ViewReference<T : View>(view: T?) : WeakReference<T>(view)
