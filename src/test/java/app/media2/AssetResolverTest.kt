/*
 * Tests AssetResolver against FakeMediaProvider, which is registered under the media store
 * authority so resolver queries reach it. The provider matches a selection that starts with "_id"
 * against the row id, and any other selection against the bucket column. It returns only the
 * projected columns. resolveAsset turns an id into a content URI whose path follows the row's
 * media type. resolveFolder turns a bucket into the parent directory of the row's file, and an
 * unknown id raises AssetLoadException.
 */
package app.media2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import app.exceptions.AssetLoadException
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The media store as a provider of three rows: image 42, video 7 (bucket "b1", a file on disk). */
class FakeMediaProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Selection and args must both be present, or the !! calls throw. Each projected column is
     * filled by name: _id gets the id, media_type gets the type, and any other column gets the
     * file path.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // The rows are rebuilt on each query, so the video row always uses the current value of
        // path.
        val rows = listOf(arrayOf<Any?>("42", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "b0", "/none/x.jpg"),
            arrayOf<Any?>("7", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "b1", path))
        for (row in rows) {
            val match = if (selection!!.startsWith("_id")) row[0] == args!![0] else row[2] == args!![0]
            if (match) cursor.addRow(projection!!.map { when (it) { "_id" -> row[0]; "media_type" -> row[1]; else -> row[3] } })
        }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    /**
     * Must be set before queries run; it starts empty until the test assigns the temp file's path.
     */
    companion object { var path = "" }
}

@RunWith(RobolectricTestRunner::class)
class AssetResolverTest {
    @Test
    fun assetUriFolderAndUnknownId() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = File.createTempFile("clip", ".mp4")
        FakeMediaProvider.path = file.path
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        assertEquals("content://media/external/images/media/42", AssetResolver("42", context).resolveAsset())
        assertEquals("content://media/external/video/media/7", AssetResolver("7", context).resolveAsset())
        // Bucket b1 selects the video row, whose path is the temp file, so the folder is that
        // file's parent directory.
        assertEquals(file.parentFile, AssetResolver("b1", context).resolveFolder())
        // Bucket b0 selects the image row, whose path has no file on disk, and resolveFolder
        // returns null for it.
        assertEquals(null, AssetResolver("b0", context).resolveFolder())
        // Id 9 matches neither row, so the cursor comes back empty and resolveAsset throws with
        // the id in its message.
        val error = assertThrows(AssetLoadException::class.java) { runBlocking { AssetResolver("9", context).resolveAsset() } }
        assertEquals("Couldn't find asset with id: 9", error.message)
    }
}
