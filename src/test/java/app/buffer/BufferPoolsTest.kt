/*
 * Checks that the buffer pool built from pool settings hands out exactly pool-size distinct
 * preallocated 16384-byte buffers, then returns null when empty, and rejects a pool size of zero
 * with an IllegalArgumentException.
 */
package app.buffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pooling.PoolFactory
import pooling.PoolSettings

class BufferPoolsTest {

    @Test
    fun thePoolHoldsPoolSizePreallocatedBuffersAndRefusesSizeZero() {
        val pool = BufferPools.createBufferPool(PoolFactory(PoolSettings(PoolSettings.Config(3))))
        val buffers = List(3) { pool.acquire()!! }
        // Every buffer has a capacity of 16384 bytes.
        buffers.forEach { assertEquals(16384, it.capacity()) }
        // Identity hashes show the three buffers are separate objects.
        assertEquals(3, buffers.map { System.identityHashCode(it) }.toSet().size)
        assertNull(pool.acquire())
        try {
            // A size of zero must throw before any pool exists.
            BufferPools.createBufferPool(PoolFactory(PoolSettings(PoolSettings.Config(0))))
            throw AssertionError("a pool of size 0 was made")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
