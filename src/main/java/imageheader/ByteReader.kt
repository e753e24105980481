package imageheader

import java.io.IOException

/** Glide's image header reader: big-endian bytes from a stream. */
interface ByteReader {
    @Throws(IOException::class) fun getUInt16(): Int
    @Throws(IOException::class) fun getUInt8(): Short
    @Throws(IOException::class) fun read(length: Int, buffer: ByteArray): Int
    @Throws(IOException::class) fun skip(count: Long): Long
}

/** The stream ended before the header did. */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
