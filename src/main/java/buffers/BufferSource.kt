package buffers

/** Where pooled buffers come from. */
interface BufferSource

object BufferSources {
    /** Plain heap buffers. */
    val defaultSource: BufferSource = object : BufferSource {}
}
