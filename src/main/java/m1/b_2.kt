package m1

/** A decoded animated image: its frame count and loop count. */
class b_2(val frameCount: Int, val loopCount: Int)
