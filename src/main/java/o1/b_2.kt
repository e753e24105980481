package o1

import android.graphics.Rect

/** Makes the backend an animated drawable draws its frames from. */
interface b_2 {
    fun x(closeableReference: m1.b_2?, rect: Rect?): a_2
}
