package app.mediastore

import android.content.ContentResolver
import app.resource.ResourceCallback
import kotlinx.coroutines.CoroutineScope

/** The media library's observer registration: the resolver, the change callback and the two observers while registered. */
class MediaObserverState(
    @JvmField val contentResolver: ContentResolver,
    @JvmField val onChange: ResourceCallback,
    @JvmField val scope: CoroutineScope
) {
    @JvmField var imageObserver: MediaContentObserver? = null
    @JvmField var videoObserver: MediaContentObserver? = null
}
