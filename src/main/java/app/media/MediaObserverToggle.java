/*
 * Starts or stops watching the device's shared image and video collections, as a no-argument
 * function where kind picks the direction: 0 registers, and any other value unregisters. Both
 * directions work on the one MediaObserverState read from owner.observerState. Its imageObserver
 * and videoObserver fields record what is currently registered with its ContentResolver.
 * Registering does nothing unless both fields are null, and unregistering clears each field it
 * releases. So repeated calls in either direction never register twice, and a stop followed by a
 * start registers fresh observers.
 */
package app.media;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.mediastore.MediaContentObserver;
import app.mediastore.MediaObserverState;
import app.resource.ResourceCallback;

import expo.modules.medialibrary.next.objects.wrappers.MediaType;

public final class MediaObserverToggle implements kotlin.jvm.functions.Function0 {

    public final EventSender owner;
    public final int kind;

    public MediaObserverToggle(EventSender owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object unitValue = kotlin.Unit.INSTANCE;
                MediaObserverState coroutine = (MediaObserverState) owner.observerState.getValue();
                ContentResolver resolver = coroutine.contentResolver;
                ContentResolver contentContext = coroutine.contentResolver;

                ResourceCallback eventEmitter = coroutine.onChange;
                MediaContentObserver existingImageObserver = coroutine.imageObserver;
                // Registration needs both fields to be empty, so if only one observer is set,
                // nothing new is registered here.
                if (existingImageObserver == null) {
                    MediaContentObserver existingVideoObserver = coroutine.videoObserver;
                    if (existingVideoObserver == null) {
                        // One handler on the main looper is shared by both observers, so their
                        // change callbacks are delivered on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        MediaContentObserver newImageObserver = new MediaContentObserver(handler, MediaType.IMAGE, eventEmitter, coroutine.scope, contentContext);
                        // notifyForDescendants is true, so changes to individual items under the
                        // collection URI also reach the observer.
                        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, newImageObserver);
                        // Each field is set right after its observer is registered, which lets the
                        // stop path find it and release it.
                        coroutine.imageObserver = newImageObserver;
                        MediaContentObserver newVideoObserver = new MediaContentObserver(handler, MediaType.VIDEO, eventEmitter, coroutine.scope, contentContext);
                        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, newVideoObserver);
                        coroutine.videoObserver = newVideoObserver;
                    }
                }
                return unitValue;
            }
            default: {
                Object unitValue = kotlin.Unit.INSTANCE;
                MediaObserverState coroutine = (MediaObserverState) owner.observerState.getValue();
                ContentResolver resolver = coroutine.contentResolver;
                MediaContentObserver existingImageObserver = coroutine.imageObserver;
                // Each observer is released on its own, so a half-registered state is still
                // cleaned up.
                if (existingImageObserver != null) {
                    resolver.unregisterContentObserver(existingImageObserver);
                    coroutine.imageObserver = null;
                }
                MediaContentObserver existingVideoObserver = coroutine.videoObserver;
                if (existingVideoObserver != null) {
                    resolver.unregisterContentObserver(existingVideoObserver);
                    coroutine.videoObserver = null;
                }
                return unitValue;
            }
        }
    }
}
