/*
 * Tests image-loading pieces reached through ResourceDecoder, Delegate and Wrapper. They cover
 * picking an animated decoder from an APNG or GIF header, transcoding a first frame and sizing
 * SVGs. They also cover wrapping bitmaps, drawables and files as resources, adding a long to a
 * digest, reading big-endian header bytes and building the disk cache. chunk and apngHeader
 * assemble the APNG input byte by byte, and NATIVE graphics lets the decoded frame be a real
 * bitmap.
 */
package app.bridge

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.dispatch.ContextHolder
import app.dispatch.DiskCacheWrapper
import apng.ApngSequenceDecoder
import com.bumptech.glide.load.Options
import gif.GifSequenceDecoder
import imageheader.EndOfStreamException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import svg.SvgDocument
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.zip.CRC32

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideBridgeTest {
    /**
     * Writes one PNG chunk in the format's layout. It writes a 4-byte big-endian data length, then
     * the type and data, then the CRC-32 of type plus data. ByteBuffer is big-endian by default.
     */
    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val body = type.toByteArray() + data
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(body)
        out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(body) }.value.toInt()).array())
    }

    /** A PNG header with an animation control chunk: 1×1, one frame. */
    private fun apngHeader(): ByteBuffer {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        // Width 1 and height 1 come first, followed by the five single-byte IHDR fields.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put(8).put(6).put(0).put(0).put(0).array())
        // acTL holds the frame count 1 and play count 0. In APNG an acTL chunk before the image
        // data is what marks the file as animated.
        chunk(out, "acTL", ByteBuffer.allocate(8).putInt(1).putInt(0).array())
        chunk(out, "IEND", ByteArray(0))
        return ByteBuffer.wrap(out.toByteArray())
    }

    @Test
    fun animatedDecoderIsPickedByHeaderUnlessDisabled() {
        // Kind 0 takes a ByteBuffer and returns an AnimatedResource for recognised animated
        // formats.
        val decoder = ResourceDecoder(0)
        val apng = apngHeader()
        assertTrue(decoder.handles(apng, Options()))
        val resource = decoder.decode(apng, 10, 10, Options()) as AnimatedResource
        assertTrue(resource.get() is ApngSequenceDecoder)
        // The resource size is the buffer's limit, that is, the whole encoded length.
        assertEquals(apng.limit(), resource.size)

        // "GIF89a" followed by 20 zero bytes is enough for the header check to pick the GIF
        // decoder.
        val gif = ByteBuffer.wrap("GIF89a".toByteArray() + ByteArray(20))
        assertTrue(decoder.handles(gif, Options()))
        assertTrue((decoder.decode(gif, 10, 10, Options()) as AnimatedResource).get() is GifSequenceDecoder)
        // Disabling GIF makes the decoder refuse this buffer. AVIF is disabled too, for the reason
        // given below.
        assertFalse(decoder.handles(gif, Options().set(DecoderFlags.disableGif, true).set(DecoderFlags.disableAvif, true)))

        // Bytes of no format fall through to the AVIF check, which needs libavif's native library
        // (not loadable on the JVM); with AVIF turned off they are refused.
        val plain = ByteBuffer.wrap("just some bytes here".toByteArray())
        assertFalse(decoder.handles(plain, Options().set(DecoderFlags.disableAvif, true)))

        // The frame transcoder gives the first frame as a bitmap; a decoder that can't read its
        // source gives none.
        val pool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter()
        val frame = Delegate(pool, 0).transcode(decoder.decode(apngHeader(), 1, 1, Options())!!, Options())!!.get() as Bitmap
        // The 1×1 decode gives a frame 1 pixel wide, matching the IHDR width.
        assertEquals(1, frame.width)
        // The decoder's source throws IOException, and transcode returns null instead of passing
        // the exception on.
        val broken = AnimatedResource(ApngSequenceDecoder { throw IOException("gone") }, 0)
        assertNull(Delegate(pool, 0).transcode(broken, Options()))
    }

    @Test
    fun svgIsSizedToTheRequestKeepingItsAspect() {
        // A 100×50 viewBox requested at 200×200 comes out 200 wide and 100 high, keeping the 2:1
        // aspect.
        val svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 100 50\"><rect width=\"10\" height=\"10\"/></svg>"
        val document = ResourceDecoder(1).decode(ByteArrayInputStream(svg.toByteArray()), 200, 200, Options())!!.get() as SvgDocument
        assertEquals(200f, document.svg.documentWidth)
        assertEquals(100f, document.svg.documentHeight)
        val sized = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"30\" height=\"20\"/>"
        // Without a viewBox, the width 30 and height 20 become the viewBox, and the 60 request
        // sets the document width to 60.
        val withoutBox = ResourceDecoder(1).decode(ByteArrayInputStream(sized.toByteArray()), 60, 60, Options())!!.get() as SvgDocument
        assertEquals(30f, withoutBox.svg.documentViewBox.width())
        assertEquals(60f, withoutBox.svg.documentWidth)
        // Truncated markup is expected to surface as an IOException.
        assertThrows(IOException::class.java) {
            ResourceDecoder(1).decode(ByteArrayInputStream("<svg><g".toByteArray()), 10, 10, Options())
        }
    }

    @Test
    fun bitmapDrawableAndFileAreWrapped() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Kinds 2, 3 and 4 wrap a bitmap, a drawable and a file as they are. A bitmap resource
        // reports its allocationByteCount as its size.
        val bitmapResource = ResourceDecoder(2).decode(bitmap, 4, 4, Options())!!
        assertEquals(bitmap, bitmapResource.get())
        assertEquals(bitmap.allocationByteCount, bitmapResource.size)
        val drawable = ColorDrawable(Color.RED)
        assertEquals(drawable, ResourceDecoder(3).decode(drawable, 1, 1, Options())!!.get())
        val file = File("x.png")
        assertEquals(file, ResourceDecoder(4).decode(file, 1, 1, Options())!!.get())
        assertTrue(ResourceDecoder(4).handles(file, Options()))
    }

    @Test
    fun digestGetsTheLongAfterTheInput() {
        val digest = MessageDigest.getInstance("SHA-256")
        // The digest receives the input byte, then the long 1 as 8 big-endian bytes. This matches
        // the 9-byte array digested in one go below.
        Delegate().updateDigest(byteArrayOf(7), 1L, digest)
        val expected = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(7, 0, 0, 0, 0, 0, 0, 0, 1))
        assertArrayEquals(expected, digest.digest())
    }

    @Test
    fun headerReaderReadsBigEndianAndStopsAtTheEnd() {
        // Role 5 reads from a 7-byte stream.
        val reader = Wrapper(ByteArrayInputStream(byteArrayOf(1, 2, 3, 4, 5, 6, 7)), 5)
        // Bytes 1 and 2 read big-endian give 1×256+2 = 258. The next byte, 3, is read alone as an
        // unsigned byte.
        assertEquals(258, reader.getUInt16())
        assertEquals(3.toShort(), reader.getUInt8())
        // Skipping 2 consumes bytes 4 and 5, and a negative count skips nothing.
        assertEquals(2L, reader.skip(2))
        assertEquals(0L, reader.skip(-1))
        val buffer = ByteArray(5)
        // Only bytes 6 and 7 remain, so a 5-byte read returns 2. After that, skip finds nothing
        // and further reads throw EndOfStreamException.
        assertEquals(2, reader.read(5, buffer))
        assertEquals(0L, reader.skip(3))
        assertThrows(EndOfStreamException::class.java) { reader.read(5, buffer) }
        assertThrows(EndOfStreamException::class.java) { reader.getUInt8() }
    }

    @Test
    fun diskCacheIsBuiltInTheCacheDirectory() {
        val context = RuntimeEnvironment.getApplication()
        val cache = Wrapper(context).build() as DiskCacheWrapper
        // The cache is expected to use this maximum size and the image_manager_disk_cache folder
        // under cacheDir, which exists after build.
        assertEquals(262144000L, cache.maxSize)
        assertEquals(File(context.cacheDir, "image_manager_disk_cache"), cache.directory)
        assertTrue(cache.directory!!.isDirectory)
        // Wrapper(context) keeps the very Context instance it was given as its target.
        assertTrue((Wrapper(context).target as ContextHolder).context === context)
    }
}
