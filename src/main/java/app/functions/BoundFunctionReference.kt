package app.functions

import app.bridge2.SheetView
import app.rnscreens.SheetEvent
import com.facebook.react.uimanager.UIManagerHelper
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to a view's method; kind 26 is the form sheet's native dismissal (sends topNativeDismiss). */
class BoundFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val view = boundReceiver as SheetView
        val emitter = view.eventEmitter
        emitter.dispatcher.dispatchEvent(SheetEvent(UIManagerHelper.getSurfaceId(view.context), emitter.viewTag, 0))
        return Unit
    }
}
