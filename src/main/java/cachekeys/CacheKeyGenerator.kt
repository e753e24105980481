package cachekeys

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/** Turns a Glide key into a file-safe name: the hex SHA-256 of its bytes. */
class CacheKeyGenerator(@JvmField val kind: Int) {
    fun getSafeKey(key: Key): String {
        val digest = MessageDigest.getInstance("SHA-256")
        key.updateDiskCacheKey(digest)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
