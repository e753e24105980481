/*
 * Checks that MediaModule, driven through DispatchTask, resolves its promise with a map describing
 * an image file, and rejects it with E_NO_IMAGE_DATA_FOUND when the file is missing or is not an
 * image. A JsPromise records what the module settles its promise with, so each test reads the
 * value or the error code and message. Robolectric instruments the React Native bridge packages
 * and installs NativeMapShadows so WritableNativeMap works without its JNI library, and native
 * graphics lets the PNG files decode.
 */
package media.bridge;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"com.facebook.react.bridge", "com.facebook.jni"}, shadows = {NativeMapShadows.ShadowHybridData.class,
        NativeMapShadows.ShadowJniLoader.class, NativeMapShadows.ShadowReadableNativeMap.class, NativeMapShadows.ShadowWritableNativeMap.class})
public class ImageInfoTest {
    /** The JavaScript side of the call, as the bridge hands a module its promise: what it was settled with. */
    static final class JsPromise {
        /**
         * Set only by the resolve callback; code and message stay null unless the reject callback
         * ran.
         */
        Object value;
        String code;
        String message;
        /**
         * PromiseImpl takes a resolve and a reject callback, and the rejection arrives as one
         * WritableNativeMap from which code and message are read back.
         */
        final Promise promise = new PromiseImpl(args -> value = args[0], args -> {
            code = ((WritableNativeMap) args[0]).getString("code");
            message = ((WritableNativeMap) args[0]).getString("message");
        });
    }

    // Writes a blank PNG of the given size to a new temp file, so the reported width and height
    // can be checked against known numbers.
    private static File png(int width, int height) throws Exception {
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JsPromise resolvePath(String path, String mime) {
        JsPromise js = new JsPromise();
        // The ResultHandler wraps the JavaScript promise, so whatever the module settles ends up
        // in js.
        MediaModule module = new MediaModule(RuntimeEnvironment.getApplication(), new ResultHandler(js.promise));
        // Kind 0 resolves a promise with the path, whose callback reads the image info.
        new DispatchTask(module, null, path, null, mime).run();
        return js;
    }

    @Test
    public void imageInfoResolvedToThePromise() throws Exception {
        File image = png(30, 20);
        // The info map must hold the size 30 by 20, the mime as given, the file length as size, -1
        // as duration, the path as a file URL and the file's lastModified as a string.
        WritableNativeMap info = (WritableNativeMap) resolvePath(image.getPath(), "image/png").value;
        assertEquals(30, info.getInt("width"));
        assertEquals(20, info.getInt("height"));
        assertEquals("image/png", info.getString("mime"));
        assertEquals((int) image.length(), info.getInt("size"));
        assertEquals(-1, info.getInt("duration"));
        assertEquals("file://" + image.getPath(), info.getString("path"));
        assertEquals(String.valueOf(image.lastModified()), info.getString("modificationDate"));
        // A second call with a 40 by 10 image reports its own width, so nothing from the first
        // call carries over.
        assertEquals(40, ((WritableNativeMap) resolvePath(png(40, 10).getPath(), "image/png").value).getInt("width"));
    }

    @Test
    public void badImageAndRejectedCall() throws Exception {
        File text = File.createTempFile("notes", ".txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // A text file given a png mime and a path that does not exist both reject with the same
        // code.
        assertEquals("E_NO_IMAGE_DATA_FOUND", resolvePath(text.getPath(), "image/png").code);
        assertEquals("E_NO_IMAGE_DATA_FOUND", resolvePath("/missing/file.png", "image/png").code);

        JsPromise js = new JsPromise();
        MediaModule module = new MediaModule(RuntimeEnvironment.getApplication(), new ResultHandler(js.promise));
        // A rejection coming into the picker callbacks goes through ErrorCallback, which must pass
        // its code and message on to the module's promise unchanged.
        new PromiseImpl(new ImageInfoCallback(module, "image/png"), new ErrorCallback(module)).reject("E_PICKER_CANCELLED", "User cancelled");
        assertEquals("E_PICKER_CANCELLED", js.code);
        assertEquals("User cancelled", js.message);
    }
}
