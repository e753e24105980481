package m4

/** Frame helpers for animated drawables, shared by the factory that caches it. */
class AnimatedDrawableUtil
