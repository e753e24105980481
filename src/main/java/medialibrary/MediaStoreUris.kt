package medialibrary

import android.net.Uri
import android.provider.MediaStore

/** The media-store tables the media code queries. */
object MediaStoreUris {
    @JvmField
    val Files: Uri = MediaStore.Files.getContentUri("external")

    /** The table the album queries read (the files table). */
    @JvmField
    val contentUri: Uri = Files
}
