package o1

import android.graphics.Rect

/** An animated image's drawing backend: the decoded result, its bounds and the frame helper. */
class a_2(val helper: m4.i_2?, val result: m1.b_2?, val rect: Rect?, val downscaleFrameToDrawableDimensions: Boolean)
