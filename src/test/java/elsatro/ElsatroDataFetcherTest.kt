/*
 * Tests that ElsatroDataFetcher turns a base64 string into a decoded Bitmap for kind 0 or into a
 * ByteBuffer for kind 1, and that ElsatroModel equality follows its Uri. Every load goes through
 * the load helper, which runs loadData with a recording Callback and then reads whichever of data
 * or failure was set. The test runs under Robolectric with native graphics, so PNG encoding and
 * decoding work on real pixels.
 */
package elsatro

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import app.payments.flows.PlayerError
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ElsatroDataFetcherTest {
    /**
     * Keeps what loadData reported so the assertions can read it after the call returns; a field
     * stays null when its callback did not fire.
     */
    private class Callback : DataFetcher.DataCallback<Any> {
        var data: Any? = null
        var failure: Exception? = null
        override fun onDataReady(data: Any?) { this.data = data }
        override fun onLoadFailed(e: Exception) { failure = e }
    }

    /**
     * Builds a fetcher for the string and kind, runs it at normal priority and returns the
     * callback, so the test depends on the fetcher reporting before loadData returns.
     */
    private fun load(data: String, kind: Int) = Callback().also { ElsatroDataFetcher(data, kind).loadData(Priority.NORMAL, it) }

    @Test
    fun decodesBase64ToABitmapOrADataUrlToBytesAndReportsBadInput() {
        // Encodes a blank 3 by 2 ARGB bitmap as PNG, so kind 0 has a real image to decode and the
        // width and height check proves the pixels went through decoding.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val bitmap = load(Base64.encodeToString(png, Base64.DEFAULT), 0).data as Bitmap
        assertEquals(3 to 2, bitmap.width to bitmap.height)
        assertEquals(Bitmap::class.java, ElsatroDataFetcher("", 0).dataClass)

        // Kind 1 accepts a data URL: the part after the base64 prefix decodes to 0, 1, 2 and 255,
        // and 255 is read back as the signed byte -1. A bare base64 string with no prefix also
        // decodes, giving three bytes.
        val bytes = load("data:image/png;base64,AAEC/w==", 1).data as ByteBuffer
        assertEquals(listOf<Byte>(0, 1, 2, -1), List(bytes.remaining()) { bytes.get(it) })
        assertEquals(3, (load("AAEC", 1).data as ByteBuffer).remaining())
        assertEquals(ByteBuffer::class.java, ElsatroDataFetcher("", 1).dataClass)

        // Text that is not base64 and valid base64 of bytes that are not an image must both fail
        // for kind 0 with no data and a PlayerError whose message quotes the input.
        for (bad in listOf("%%% not base64", Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT))) {
            val failed = load(bad, 0)
            assertEquals(null, failed.data)
            assertTrue(failed.failure is PlayerError)
            assertTrue(failed.failure!!.message!!.startsWith("Cannot decode provided elsatro '$bad'"))
        }
    }

    @Test
    fun modelsWithTheSameUriAreEqual() {
        val uri = "data:image/png;base64,AAEC"
        // Two models built from equal Uris must be equal and hash alike, while appending one
        // character to the Uri makes them differ.
        assertEquals(ElsatroModel(Uri.parse(uri)), ElsatroModel(Uri.parse(uri)))
        assertEquals(ElsatroModel(Uri.parse(uri)).hashCode(), ElsatroModel(Uri.parse(uri)).hashCode())
        assertNotEquals(ElsatroModel(Uri.parse(uri)), ElsatroModel(Uri.parse("$uri=")))
    }
}
