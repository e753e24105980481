package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: the host (Robolectric here) launches the activity named by -Dactivity with an
 * Intent whose extras come from -Dextras=key=value,key=value (true and false as booleans, the rest
 * as strings; ShowActivity.intent), on a screen of -Dqualifiers
 * (w360dp-h720dp unless given), with infinite animations paused (Screens), prints the texts its window shows and saves a screenshot as
 * target/screenshots/SimpleName.png. Run it through the README's start command; it is no test of
 * its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowActivity {

    @Test
    public void show() throws Exception {
        Class<?> type = Class.forName(System.getProperty("activity"));
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h720dp"));
        Intent intent = intent(type, System.getProperty("extras", ""));
        Screens.settle();
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
        Screens.settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Texts shown by " + type.getName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
        File file = new File("target/screenshots/" + type.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** The start's Intent for activity type with extras key=value,key=value; true and false go as booleans. */
    public static Intent intent(Class<?> type, String extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (String pair : extras.split(",")) {
            int at = pair.indexOf('=');
            String value = pair.substring(at + 1);
            if (at > 0 && (value.equals("true") || value.equals("false"))) {
                intent.putExtra(pair.substring(0, at), Boolean.parseBoolean(value));
            } else if (at > 0) {
                intent.putExtra(pair.substring(0, at), value);
            }
        }
        return intent;
    }
}
