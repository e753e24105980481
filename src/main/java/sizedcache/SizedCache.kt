package sizedcache

/** A cache of at most maxSize entries, the eldest dropped first. */
class SizedCache(@JvmField val maxSize: Long) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}
