package app.bridge

import com.bumptech.glide.load.engine.Resource
import com.github.penfeizhou.animation.decode.FrameSeqDecoder

/** An animation decoder handed to Glide; its size is the encoded buffer's; recycling stops it. */
class AnimatedResource(@JvmField val decoder: FrameSeqDecoder<*, *>, @JvmField val size: Int) : Resource<Any> {
    override fun getResourceClass(): Class<Any> = decoder.javaClass
    override fun get(): Any = decoder
    override fun getSize(): Int = size
    override fun recycle() = decoder.stop()
}
