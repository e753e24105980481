/*
 * A Glide DataFetcher that decodes its string entirely inside loadData and hands the result
 * straight to the callback. The kind chooses both the decoding and the class that getDataClass
 * reports, so the two branches must stay in step. cleanup and cancel do nothing.
 */
package elsatro

import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import app.payments.flows.PlayerError
import imaging.ListMapper
import java.nio.ByteBuffer

// kind 0 decodes a elsatro into a Bitmap, any other kind decodes a base64 data URL into a ByteBuffer
internal class ElsatroDataFetcher(
  val data: String,
  val kind: Int
) : DataFetcher<Any> {
  override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
    when (kind) {
      0 -> {
        try {
          // Flag 0 is Base64.DEFAULT; a failure in decoding or in building the bitmap is caught
          // and sent to onLoadFailed as a PlayerError.
          val bytes = Base64.decode(data, 0)
          val bitmap = ListMapper.decodeBitmap(bytes)
          callback.onDataReady(bitmap)
        } catch (expectedFailure: Exception) {
          val failure = PlayerError("Cannot decode provided elsatro '$data' $expectedFailure", null)
          callback.onLoadFailed(failure)
        }
      }
      else -> {
        // Only the text after the first comma is decoded: "data:image/png;base64,AAAA" yields
        // "AAAA", and with no comma indexOf gives -1, so the whole string is decoded.
        val bytesBase64 = data.substring(data.indexOf(',') + 1)
        val bytes = Base64.decode(bytesBase64, 0)
        val byteBuffer: ByteBuffer = ByteBuffer.wrap(bytes)
        callback.onDataReady(byteBuffer)
      }
    }
  }

  override fun cleanup() {
    // no op
  }

  override fun cancel() {
    // no op
  }

  /**
   * The cast is unchecked because Class<Bitmap> and Class<ByteBuffer> must both be returned as
   * Class<Any>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getDataClass(): Class<Any> = when (kind) {
    0 -> Bitmap::class.java
    else -> ByteBuffer::class.java
  } as Class<Any>

  /**
   * Glide is told that the data is local for every kind.
   */
  override fun getDataSource(): DataSource = when (kind) {
    0 -> DataSource.LOCAL
    else -> DataSource.LOCAL
  }
}
