// Stands in for expo-image's view wrapper (Expo is npm only): a frame holding one image view that
// shows the drawable a finished load hands it.
package expo.modules.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import imageloading.DiscoveryCallbackImpl;

public class ExpoImageViewWrapper extends FrameLayout {
    public final ImageView imageView;
    public boolean showsPlaceholder;

    public ExpoImageViewWrapper(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView);
    }

    /** A load finished: shows its drawable, noting whether it is the placeholder. */
    public static void a(ExpoImageViewWrapper wrapper, boolean isPlaceholder, DiscoveryCallbackImpl target, Drawable drawable) {
        wrapper.showsPlaceholder = isPlaceholder;
        wrapper.imageView.setImageDrawable(drawable);
    }
}
