// Stands in for expo-video's expo.modules.video.VideoView (npm-only Expo module): the view a video
// player draws into. Plain: named here only as the type the video views are sorted as.
package expo.modules.video

import android.content.Context
import android.widget.FrameLayout

open class VideoView(context: Context) : FrameLayout(context)
