package app.media

import android.content.Context
import android.os.Bundle
import app.mediastore.MediaObserverState
import app.resource.ResourceCallback
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import kotlinx.coroutines.CoroutineScope

/** The media library's event side: its observer state (made on first use) and the events it sends. */
class EventSender(context: Context, scope: CoroutineScope, private val emit: (String, Bundle) -> Unit) {
    @JvmField
    val observerState: Lazy<MediaObserverState> =
        lazy { MediaObserverState(context.contentResolver, ResourceCallback(this, 0), scope) }

    /** A media-store change of one media type. */
    fun sendChange(mediaType: MediaType) {
        emit("mediaLibraryDidChange", Bundle().apply { putString("mediaType", mediaType.name.lowercase()) })
    }
}
