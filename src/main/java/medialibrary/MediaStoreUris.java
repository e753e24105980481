package medialibrary;

import android.net.Uri;
import android.provider.MediaStore;

/** The media store table the media library reads: the external files, images, videos and audio alike. */
public final class MediaStoreUris {
    public static final Uri uri = MediaStore.Files.getContentUri("external");

    private MediaStoreUris() {
    }
}
