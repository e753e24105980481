/*
 * Checks MediaObserverToggle against the Robolectric content resolver. Invoking it with 0
 * registers one content observer for images and one for videos and stores them in
 * sender.observerState. Invoking it with 1 and then 2 leaves no observers registered. A change to
 * the video URI reaches the sender's event callback, which gets the event name and the media type
 * from the bundle.
 */
package app.media

import android.os.Bundle
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaObserverToggleTest {
    @Test
    fun registersOnceAndUnregisters() {
        val context = RuntimeEnvironment.getApplication()
        val events = ArrayList<String>()
        val sender = EventSender(context, MainScope()) { name, bundle: Bundle -> events.add(name + ":" + bundle.getString("mediaType")) }
        val resolver = shadowOf(context.contentResolver)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaObserverToggle(sender, 0).invoke()
        val first = sender.observerState.value.imageObserver
        // A second call with 0 must not add observers: the count stays at one per URI and the
        // stored image observer is the same object.
        MediaObserverToggle(sender, 0).invoke()
        assertEquals(1, resolver.getContentObservers(images).size)
        assertEquals(1, resolver.getContentObservers(videos).size)
        assertEquals(first, sender.observerState.value.imageObserver)
        context.contentResolver.notifyChange(videos, null)
        // Idling the main looper lets the queued observer callback run, so the event is in the
        // list before it is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(listOf("mediaLibraryDidChange:video"), events)
        MediaObserverToggle(sender, 1).invoke()
        MediaObserverToggle(sender, 2).invoke()
        assertEquals(0, resolver.getContentObservers(images).size)
        assertEquals(0, resolver.getContentObservers(videos).size)
        assertNull(sender.observerState.value.videoObserver)
    }
}
