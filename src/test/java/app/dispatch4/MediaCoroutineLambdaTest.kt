/*
 * Drives MediaCoroutineLambda through several integer kinds, each calling invoke with a collector
 * or null and an argument. Kind 0 joins five values, 2 re-emits a returned flow, 4 applies a
 * suspend transform, 8 emits from a StateMerger, 3 saves an asset into an album, 11 removes assets
 * from an album and 12 handles an album with no files. The first four emits share one collector,
 * so a single list checks both values and order.
 */
package app.dispatch4

import android.net.Uri
import app.albums.AlbumModule
import app.albums.AssetRepository
import app.statehub.StateMerger
import expo.modules.medialibrary.next.objects.album.Album
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import medialibrary.MediaLibraryModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaCoroutineLambdaTest {
    @Test
    fun combineTransformsAndAlbumSteps() = runBlocking {
        val emitted = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { emitted += it }
        val five = { a: Any?, b: Any?, c: Any?, d: Any?, e: Any? -> "$a$b$c$d$e" }
        // Kind 0 reads the first five entries and ignores the sixth, so 1 to 5 join to 12345.
        MediaCoroutineLambda(five, 0).invoke(collector, arrayOf<Any?>(1, 2, 3, 4, 5, 6))
        // The returned flow has two items, so x is emitted twice.
        MediaCoroutineLambda({ v: Any? -> flowOf(v, v) }, 2).invoke(collector, "x")
        val suspendTransform: suspend (Any?) -> Any? = { "<$it>" }
        MediaCoroutineLambda(suspendTransform, 4).invoke(collector, "y")
        // Kind 8 emits the first non-null of the combined values and the merger's own states.
        MediaCoroutineLambda(StateMerger(listOf("extra")), 8).invoke(collector, arrayOf<Any?>(null, null))
        assertEquals(listOf<Any?>("12345", "x", "x", "<y>", "extra"), emitted)
        // Fewer than five values is an error of the caller.
        val error = runCatching { MediaCoroutineLambda(five, 0).invoke(collector, arrayOf<Any?>(1, 2)) }.exceptionOrNull()
        assertTrue(error is ArrayIndexOutOfBoundsException)

        val created = mutableListOf<Pair<Uri, String?>>()
        val module = AlbumModule(AssetRepository { uri, path -> created += uri to path; "asset" })
        val uri = Uri.parse("file:///sdcard/photo.jpg")
        // An Album passes its path, DCIM/Trips, to the repository; a null album passes null.
        assertEquals("asset", MediaCoroutineLambda(module, 3).invoke(null, arrayOf<Any?>(uri, Album("DCIM/Trips"))))
        MediaCoroutineLambda(module, 3).invoke(null, arrayOf<Any?>(uri, null))
        assertEquals(listOf(uri to "DCIM/Trips", uri to null), created)

        // Removing assets from an album marks access as requested and asks write access for the ids.
        val media = Robolectric.setupContentProvider(app.dispatch11.RecordingMediaProvider::class.java, "media")
        val asked = mutableListOf<List<String>>()
        val library = MediaLibraryModule(RuntimeEnvironment.getApplication()) { asked += it.toList() }
        MediaCoroutineLambda(library, 11).invoke(null, arrayOf<Any?>(arrayOf("1", "2"), "bucket"))
        assertTrue(library.accessRequested)
        assertEquals(listOf(listOf("1", "2")), asked)
        // Two ids give two placeholders in the IN list, and the arguments are the bucket followed
        // by the ids.
        assertEquals(listOf(Triple("content://media/external/file", "bucket_id=? AND _id IN (?,? )", listOf("bucket", "1", "2"))), media.deletes)
        // An album with no files needs no access.
        MediaCoroutineLambda(library, 12).invoke(null, arrayOf<Any?>("empty"))
        // There is still only one request, so kind 12 asked for nothing.
        assertEquals(1, asked.size)
    }
}
