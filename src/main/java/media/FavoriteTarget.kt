package media

import android.content.ContentResolver
import android.net.Uri
import storage.ItemWriter

/** One media asset whose favorite flag is set: its content uri, the writer that gets write access, the resolver. */
class PoolFactory(val uri: Uri, val writer: ItemWriter, private val resolver: ContentResolver) {
    fun contentResolver(): ContentResolver = resolver
}
