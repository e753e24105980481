// Stands in for expo-video's FullscreenPlayerActivity (Expo modules are npm-only): the activity a
// video goes fullscreen in. Plain; n_2 is the static int its callers read before acting.
package expo.modules.video;

import android.app.Activity;

public class FullscreenPlayerActivity extends Activity {
    public static int n_2;
}
