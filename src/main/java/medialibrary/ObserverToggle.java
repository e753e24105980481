/*
 * Starts or stops media-store observation on a MediaModule as a no-argument function. Kind 0
 * registers an image observer and a video observer, and any other kind unregisters them. Both
 * branches go through the module's imagesObserver and videoObserver fields, which is how a later
 * stop call finds what an earlier start registered.
 */
package medialibrary;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;

public final class ObserverToggle implements Function0 {
  public final int kind;

  public final MediaModule module;

  public ObserverToggle(MediaModule module, int i) {
    kind = i;
    this.module = module;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        {
          MediaModule target = module;
          // Both fields are set together in this branch, so checking only the images one is enough
          // to make a repeated start do nothing.
          if (target.imagesObserver == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            ContentResolver contentResolver = target.getContext().getContentResolver();
            // 1 and 3 are the media_type values of images and videos
            MediaObserver observer = new MediaObserver(target, handler, 1);
            // Passing true also reports changes under descendant URIs of the collection.
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            target.imagesObserver = observer;

            observer = new MediaObserver(target, handler, 3);
            contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
            target.videoObserver = observer;
          }

          return kotlin.Unit.INSTANCE;
        }

      default:
        {
          MediaModule target = module;
          ContentResolver contentResolver = target.getContext().getContentResolver();
          MediaObserver observer = target.imagesObserver;
          // Each field is checked on its own, so stopping before starting, or stopping twice, does
          // nothing.
          if (observer != null) {
            contentResolver.unregisterContentObserver(observer);
            target.imagesObserver = null;
          }

          observer = target.videoObserver;
          if (observer != null) {
            contentResolver.unregisterContentObserver(observer);
            target.videoObserver = null;
          }

          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
