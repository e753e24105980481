/*
 * A hand-built suspend block that looks up the bucket id of the first media-store file matching a
 * selection. create copies the block onto a new continuation, and invoke builds that copy and runs
 * invokeSuspend on it directly. The query runs synchronously and never suspends. Only kind 1 is
 * handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package medialibrary

import android.content.Context
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The media-store queries the album code runs on a dispatcher, as suspend blocks picked by kind:
 * 1 gives the bucket (album) id of the first media file matching the selection, or null.
 */
internal class MediaQuery(
    private val appContext: Context,
    private val selection: String,
    private val selectionArgs: Array<String>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        MediaQuery(appContext, selection, selectionArgs, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as MediaQuery).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resumption, before a query starts.
        result.getOrThrow()
        // Any kind other than 1 fails here, before the content resolver is touched.
        if (kind != 1) throw IllegalStateException("No media query of kind $kind")
        val projection = arrayOf(MediaStore.MediaColumns.BUCKET_ID)
        // use closes the cursor on every exit, including the early return; a null cursor or no
        // matching row yields null.
        appContext.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null)
            .use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) return null
                // The projection asks only for BUCKET_ID, so the lookup finds it at index 0.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID))
            }
    }
}
