package o1

import android.graphics.Rect

/** Makes the backend an animated drawable draws its frames from. */
interface AnimatedBackendProvider {
    fun x(closeableReference: m1.AnimatedImageResult?, rect: Rect?): AnimatedBackend
}
