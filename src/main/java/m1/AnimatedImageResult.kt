package m1

/** A decoded animated image: its frame count and loop count. */
class AnimatedImageResult(val frameCount: Int, val loopCount: Int)
