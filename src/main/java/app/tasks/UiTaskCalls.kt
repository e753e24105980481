@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.view.ViewGroup
import com.facebook.common.logging.FLog
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.toast.ToastModule
import kotlin.jvm.internal.ElementHolder

/** The toast module's gravity toast, as the shrinker left its body: the message shown for the duration at the gravity (through the module's own call). */
internal fun ToastModule.Companion.b(module: ToastModule, message: String, duration: Int, gravity: Int) {
    module.showWithGravity(message, duration.toDouble(), gravity.toDouble())
}

/** The surface mounting manager's deferred report of a failed child step: logs the parent, the index and the child it holds. */
object SurfaceMountingCalls {
    @JvmStatic
    fun d(parentTag: Int, index: Int, wrapper: ElementHolder, view: ViewGroup) {
        FLog.e(SurfaceMountingManager.TAG, "Parent %d: child at index %d is %s; the parent holds %d children", parentTag, index, wrapper.element, view.childCount)
    }
}
