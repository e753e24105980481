/*
 * Keeps up to 20 EES configs keyed by app id; on a miss it reads the stored row from the host's
 * database, has the host parse and store it, and returns whatever the host's cache snapshot then
 * holds for that id.
 */
package app.dispatch

import androidx.collection.LruCache
import checks.Assertions
import com.google.android.gms.internal.measurement.EesConfig

class EesConfigCache(val host: ConfigHost) : LruCache<String, EesConfig>(20) {
    override fun create(appId: String): EesConfig? {
        Assertions.validate(appId)
        host.ensureReady()
        Assertions.validate(appId)
        val dao = host.storage.database
        Preconditions.ensureInitialized(dao)
        // With no stored row, create returns null, so LruCache caches nothing for this id.
        val entry = dao.getConfig(appId) ?: return null
        val logger = (host.services as ServiceHolder).logger
        ServiceHolder.ensureInitialized(logger)
        logger.debug.log(appId, "Populate EES config from database on cache miss. appId")
        val config = host.parseConfig(appId, entry.data as ByteArray)
        host.storeConfig(appId, config)
        return host.cache.snapshot()[appId]
    }
}
