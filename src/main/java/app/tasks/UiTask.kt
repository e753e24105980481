/*
 * Packs one of three deferred calls into a single Runnable. Each constructor stores a kind tag
 * plus two ints and two objects, and run casts them back and forwards them to the matching static
 * call. Visibility checks are suppressed for the file so it can reach those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.tasks

import android.view.ViewGroup

import com.facebook.react.modules.toast.ToastModule
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import kotlin.jvm.internal.ElementHolder

class UiTask : Runnable {
    /**
     * Set by the constructor that was used: 0 for toast, 1 for pseudo-selector, 2 for surface
     * mounting. run treats any value other than 0 and 1 as the last case.
     */
    val kind: Int
    val x: Int
    val y: Int
    val target: Any
    val payload: Any

    constructor(target: ToastModule, msg: String, dur: Int, extra: Int) {
        this.kind = 0
        this.x = dur
        this.y = extra
        this.target = target
        this.payload = msg
    }

    constructor(pm: PseudoSelectorManager, numberOfFingers: Int, tag: Int, cb: PseudoSelectorCallback) {
        this.kind = 1
        this.x = numberOfFingers
        this.y = tag
        this.target = pm
        this.payload = cb
    }

    /**
     * x holds the parent tag and y the reason. target is the wrapper and payload the view group.
     */
    constructor(parentTag: Int, reason: Int, wrapper: ElementHolder, view: ViewGroup) {
        this.kind = 2
        this.x = parentTag
        this.y = reason
        this.target = wrapper
        this.payload = view
    }

    /**
     * Each cast matches the type its constructor stored, because kind and the fields are always
     * assigned together.
     */
    override fun run() {
        when (this.kind) {
            0 -> ToastModule.b(
                this.target as ToastModule,
                this.payload as String,
                this.x,
                this.y
            )
            1 -> PseudoSelectorManager.f(
                this.target as PseudoSelectorManager,
                this.x,
                this.y,
                this.payload as PseudoSelectorCallback
            )
            else -> SurfaceMountingCalls.d(
                this.x,
                this.y,
                this.target as ElementHolder,
                this.payload as ViewGroup
            )
        }
    }
}
