// Stands in for expo-video's player reference (minified name; npm-only Expo module): a weak handle a on a
// player; a() lets go of it.
package Ag

import expo.modules.video.player.VideoPlayer
import java.lang.ref.WeakReference

class i_2(player: VideoPlayer?) {
    @JvmField
    val a = WeakReference<Any?>(player)

    fun a() {
        a.clear()
    }
}
