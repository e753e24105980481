// Stands in for expo-media-library's media type (npm-only, not served here).
package expo.modules.medialibrary.next.objects.wrappers

import android.provider.MediaStore

enum class MediaType(private val mediaStoreValue: Int) {
    IMAGE(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
    VIDEO(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
    AUDIO(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);

    fun toMediaStoreValue(): Int = mediaStoreValue
}
