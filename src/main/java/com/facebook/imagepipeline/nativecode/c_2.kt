package com.facebook.imagepipeline.nativecode

/** Number helpers the shrinker parked here. */
object c_2 {
    /** value kept within min..max. */
    @JvmStatic fun e(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The ints from start up to, not including, end. */
    @JvmStatic fun K(start: Int, end: Int): IntRange = start until end
}
