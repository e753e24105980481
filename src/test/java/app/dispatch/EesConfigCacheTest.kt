/*
 * Checks EesConfigCache loading through ConfigHost into ConfigStorage and ConfigDao. On a miss the
 * row for an id is read, a debug line names the id, and the config is kept. Later gets are served
 * from the cache without reading storage again. An id with no row gives null and is not stored,
 * and an empty id throws IllegalArgumentException.
 */
package app.dispatch

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class EesConfigCacheTest {
    @Test
    fun missReadsTheStoredRowOnceAndUnknownIdsStayUncached() {
        val dao = ConfigDao().apply { rows["app_1"] = ConfigRow(byteArrayOf(1, 2)) }
        val logger = ServiceLogger()
        val host = ConfigHost(ConfigStorage(dao), ServiceHolder(logger))
        val cache = EesConfigCache(host)

        val config = cache.get("app_1")!!
        assertArrayEquals(byteArrayOf(1, 2), config.data)
        assertEquals("Populate EES config from database on cache miss. appId: app_1", logger.debug.lastMessage)
        // The rows are cleared so the second get can only succeed from the cache.
        dao.rows.clear()
        assertSame(config, cache.get("app_1"))

        assertNull(cache.get("app_2"))
        // Only app_1 was stored; the miss on app_2 added no entry.
        assertEquals(1, cache.size())
        assertThrows(IllegalArgumentException::class.java) { cache.get("") }
    }
}
