package app.bridge

import com.github.penfeizhou.animation.decode.f_2
import resources.Resource

/** An animation decoder handed to Glide; its size is the encoded buffer's; recycling stops it. */
class AnimatedResource(@JvmField val decoder: f_2, @JvmField val size: Int) : Resource {
    override fun getResourceClass(): Class<Any> = decoder.javaClass
    override fun get(): Any = decoder
    override fun getSize(): Int = size
    override fun recycle() = decoder.stop()
}
