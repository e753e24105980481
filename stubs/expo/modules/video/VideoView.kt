// Stands in for expo-video's expo.modules.video.VideoView (npm-only Expo module): the view a video
// player draws into. Plain: its listener bodies (the static f, d, g, e, b, h the callers name) only
// note which one ran and with what, in `calls`.
package expo.modules.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import track.VideoTrack

open class VideoView(context: Context) : FrameLayout(context) {
    val calls = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun f(view: VideoView, isFullscreen: Boolean) {
            view.calls += "f:$isFullscreen"
        }

        @JvmStatic
        fun d(view: VideoView, isFullscreen: Boolean) {
            view.calls += "d:$isFullscreen"
        }

        @JvmStatic
        fun g(view: VideoView, isFullscreen: Boolean) {
            view.calls += "g:$isFullscreen"
        }

        @JvmStatic
        fun e(view: VideoView, context: Context, focused: View, hasFocus: Boolean) {
            view.calls += "e:$hasFocus"
        }

        @JvmStatic
        fun b(view: VideoView, old: VideoTrack?, new: VideoTrack?): Any {
            view.calls += "b:${old?.id}->${new?.id}"
            return Unit
        }

        @JvmStatic
        fun h(view: VideoView, first: Boolean, second: Boolean): Any {
            view.calls += "h:$first,$second"
            return Unit
        }
    }
}
