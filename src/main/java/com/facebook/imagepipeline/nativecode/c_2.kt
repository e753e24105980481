package com.facebook.imagepipeline.nativecode

/** Number helpers the shrinker parked here. */
object c_2 {
    /** value kept within min..max. */
    @JvmStatic fun e(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
