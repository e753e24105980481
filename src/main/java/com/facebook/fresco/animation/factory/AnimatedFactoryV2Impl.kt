package com.facebook.fresco.animation.factory

/** The animated image factory: its cached frame helper (g) and whether frames downscale (d). */
class AnimatedFactoryV2Impl(@JvmField val d: Boolean) {
    @JvmField
    var g: m4.AnimatedDrawableUtil? = null
}
