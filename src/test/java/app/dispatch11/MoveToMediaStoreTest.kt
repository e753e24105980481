/*
 * Checks SwitchDispatcher.moveToMediaStore under Robolectric, with RecordingMediaProvider
 * registered so every media-store delete is captured and can be read back. Under kind 0, each file
 * is copied into the album and the media-store entry named by the file's label is deleted. A label
 * that is not a number must fail before anything is copied. Under kind 23 the file is only copied.
 */
package app.dispatch11

import com.facebook.react.bridge.BridgeReactContext
import java.io.File
import java.nio.file.Files
import medialibrary.TaggedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoveToMediaStoreTest {
    @Test
    fun movedMediaDropItsOriginalEntryById() {
        val app = RuntimeEnvironment.getApplication()
        val media = Robolectric.setupContentProvider(RecordingMediaProvider::class.java, "media")
        val context = BridgeReactContext(app)
        val root = Files.createTempDirectory("media").toFile()
        val album = File(root, "Album").apply { mkdirs() }
        val photo = File(root, "photo.jpg").apply { writeText("jpeg") }
        val clip = File(root, "clip.mp4").apply { writeText("mp4") }

        val movedPhoto = SwitchDispatcher(0).moveToMediaStore(TaggedFile(photo.path, "42", "image/jpeg"), album, context)
        val movedClip = SwitchDispatcher(0).moveToMediaStore(TaggedFile(clip.path, "7", "video/mp4"), album, context)
        // The moved files must keep their contents, so each is read back from its returned
        // location.
        assertEquals(listOf("jpeg", "mp4"), listOf(movedPhoto.readText(), movedClip.readText()))
        // The expected uris follow call order and the MIME type: label 42 with image/jpeg goes to
        // the images table, and label 7 with video/mp4 goes to the video table.
        assertEquals(
            listOf("content://media/external/images/media/42", "content://media/external/video/media/7"),
            media.deletes.map { it.first },
        )

        // A label that is no media id fails before anything is copied.
        val other = File(root, "other.jpg").apply { writeText("x") }
        // runCatching keeps the exception so the test can check its type and then confirm the
        // album has no copy.
        val error = runCatching { SwitchDispatcher(0).moveToMediaStore(TaggedFile(other.path, "abc", "image/jpeg"), album, context) }.exceptionOrNull()
        assertTrue(error is NumberFormatException)
        assertFalse(File(album, "other.jpg").exists())
        // Kind 23 only copies, with no media-store change.
        SwitchDispatcher(23).moveToMediaStore(TaggedFile(other.path, "abc", "image/jpeg"), album, context)
        assertTrue(File(album, "other.jpg").exists())
        // The count is still 2, so kind 23 made no delete even though its label "abc" throws under
        // kind 0.
        assertEquals(2, media.deletes.size)
    }
}
