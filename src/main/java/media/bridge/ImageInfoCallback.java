package media.bridge;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.File;

public final class ImageInfoCallback implements Callback {
    public final String mimeType;
    public final MediaModule module;

    public ImageInfoCallback(MediaModule module, String mimeType) {
        this.module = module;
        this.mimeType = mimeType;
    }

    @Override // com.facebook.react.bridge.Callback
    public final void invoke(Object[] args) {
        long duration;
        // args[0] is the path the promise was resolved with.
        String path = (String) args[0];
        try {
            // A failed decode or a null bitmap ends in the catch below, which reports
            // E_NO_IMAGE_DATA_FOUND.
            Bitmap bitmap = this.module.decodeBitmap(Uri.fromFile(new File(path)));
            // File.lastModified returns 0 when the file does not exist.
            long lastModified = new File(path).lastModified();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION
                duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
            } catch (Exception ignored) {
                // Any failure, including a missing key that makes parseLong(null) throw, reports
                // the duration as -1.
                duration = -1;
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
            WritableNativeMap writableNativeMap = new WritableNativeMap();
            writableNativeMap.putInt("width", bitmap.getWidth());
            writableNativeMap.putInt("height", bitmap.getHeight());
            writableNativeMap.putString("mime", this.mimeType);
            // The length is narrowed to int, so files over 2,147,483,647 bytes wrap.
            writableNativeMap.putInt("size", (int) new File(path).length());
            // The duration is in milliseconds, so values above about 24.8 days wrap.
            writableNativeMap.putInt("duration", (int) duration);
            writableNativeMap.putString("path", "file://" + path);
            writableNativeMap.putString("modificationDate", String.valueOf(lastModified));
            this.module.resultHandler.notifySuccess(writableNativeMap);
        } catch (Exception e) {
            this.module.resultHandler.notifyFailure("E_NO_IMAGE_DATA_FOUND", e);
        }
    }
}
