package app.targets

/**
 * A cache whose size the image-cache balancer (app.cache.CacheCleaner) moves up or down.
 */
class CacheTarget(
    @JvmField var maxSize: Int,
)
