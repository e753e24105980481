package app.buffer

import pooling.PoolFactory
import pooling.PoolSettings
import buffers.BufferSource
import buffers.BufferSources
import androidx.core.util.Pools
import java.nio.ByteBuffer

/**
 * Factory for [Pools.Pool] instances.
 */
object BufferPools {

    /**
     * Returns a [Pools.Pool] of [ByteBuffer], filled with preallocated buffers.
     */
    public fun createBufferPool(poolFactory: PoolFactory): Pools.Pool<ByteBuffer> {
        var newPool: Pools.Pool<ByteBuffer>?

        val size: Int = (poolFactory.settings as PoolSettings).config.poolSize
        // Capacity equals the fill count, so the loop fills the pool exactly. A poolSize of zero
        // or less is rejected by the androidx pool.
        newPool = Pools.SynchronizedPool(size)

        // preallocate buffers
        for (i in 0 until size) {
            val source: BufferSource = BufferSources.defaultSource
            // Each buffer is 16384 heap bytes, so a poolSize of 8 preallocates 128 KiB.
            val buff = ByteBuffer.allocate(16384)
            // add to pool
            newPool.release(buff) // return to pool immediately
        }
        return newPool
    }

}
