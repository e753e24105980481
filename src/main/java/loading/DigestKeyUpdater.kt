package loading

import java.security.MessageDigest

/** Glide's option cache key updater: adds an option's value to the cache key digest. */
interface DigestKeyUpdater {
    fun updateDigest(input: ByteArray?, obj: Any, messageDigest: MessageDigest)
}
