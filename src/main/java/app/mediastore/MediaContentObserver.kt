package app.mediastore

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.resource.ResourceCallback
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import kotlinx.coroutines.CoroutineScope

/** Observes the media store for one media type and hands each change to the callback. */
class MediaContentObserver(
    handler: Handler,
    @JvmField val mediaType: MediaType,
    @JvmField val onChange: ResourceCallback,
    @JvmField val scope: CoroutineScope,
    @JvmField val contentResolver: ContentResolver
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        onChange.invoke(mediaType)
    }
}
