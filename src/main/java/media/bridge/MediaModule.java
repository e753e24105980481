package media.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** The picked-media module: decodes images and reports each call's result through its handler. */
public class MediaModule {
    public final Object lock = new Object();
    public final ResultHandler resultHandler;
    private final Context context;

    public MediaModule(Context context, ResultHandler resultHandler) {
        this.context = context;
        this.resultHandler = resultHandler;
    }

    /** The image at uri, or null where its data is no image. */
    public Bitmap decodeBitmap(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
