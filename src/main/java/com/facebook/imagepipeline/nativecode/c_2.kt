package com.facebook.imagepipeline.nativecode

/** Number helpers the shrinker parked here (statics of an open class: app.model.NativeStubKey extends it). */
open class c_2 { companion object {
    /** value kept within min..max. */
    @JvmStatic fun e(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The ints from start up to, not including, end. */
    @JvmStatic fun K(start: Int, end: Int): IntRange = start until end
}
}
