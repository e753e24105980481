package medialibrary

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An album's media-store step, run on the IO dispatcher; kind 0 removes the rows the selection matches from the album. */
class AssetQueryBlock(
    private val context: Context,
    private val selection: String,
    private val selectionArgs: Array<out String?>,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        context.contentResolver.delete(MediaStoreUris.Files, selection, selectionArgs)
}
