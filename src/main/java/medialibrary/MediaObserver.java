/*
 * Watches the media store for one media type and sends a mediaLibraryDidChange event through the
 * owning module when the number of entries of that type changes. The constructor takes the
 * starting count. Each change callback recounts and compares the result with lastCount, so a
 * callback that leaves the count the same sends nothing.
 */
package medialibrary;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import kotlin.io.CloseableKt;

import java.io.Closeable;

public final class MediaObserver extends ContentObserver {
  public final MediaModule module;

  public final int mediaType;

  public int lastCount;

  public MediaObserver(MediaModule module, Handler handler, int mediaType) {
    super(handler);
    this.module = module;
    this.mediaType = mediaType;
    lastCount = countItems(mediaType);
  }

  // Counts the media store entries of the given media type, closing the cursor afterwards.
  public final int countItems(int mediaType) {
    ContentResolver contentResolver = module.getContext().getContentResolver();
    // An empty projection is enough because only the row count is used.
    Closeable closeable = (Closeable) contentResolver.query(MediaStoreUris.Files, new String[0], androidx.activity.b_2.l(mediaType, "media_type == "), null, null);
    int count;
    try {
      Cursor cursor = (Cursor) closeable;
      // A null cursor counts as zero entries.
      count = cursor != null ? cursor.getCount() : 0;
    } catch (Throwable error) {
      // The cursor is closed on both paths; on failure the thrown error is attached to the close
      // before it is rethrown.
      try {
        throw error;
      } finally {
        CloseableKt.closeFinally(closeable, error);
      }
    }
    CloseableKt.closeFinally(closeable, null);
    return count;
  }

  @Override
  public void onChange(boolean selfChange) {
    onChange(selfChange, null);
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    int count = countItems(mediaType);
    if (lastCount != count) {
      lastCount = count;
      Bundle bundle = new Bundle();
      module.sendEvent("mediaLibraryDidChange", bundle);
    }
  }
}
