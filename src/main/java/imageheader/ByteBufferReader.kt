package imageheader

import java.nio.ByteBuffer

/** APNG4Android's reader over a buffer. */
class ByteBufferReader(buffer: ByteBuffer, @JvmField val kind: Int) :
    com.github.penfeizhou.animation.io.ByteBufferReader(buffer)
