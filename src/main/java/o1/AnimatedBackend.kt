package o1

import android.graphics.Rect

/** An animated image's drawing backend: the decoded result, its bounds and the frame helper. */
class AnimatedBackend(val helper: m4.AnimatedDrawableUtil?, val result: m1.AnimatedImageResult?, val rect: Rect?, val downscaleFrameToDrawableDimensions: Boolean)
