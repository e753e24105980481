// Stands in for expo-video's expo.modules.video.player.VideoPlayer (npm-only Expo module): a player with
// the scope its work runs on (l().h), its settings (c0) and close. Plain: it plays nothing.
package expo.modules.video.player

import kotlinx.coroutines.CoroutineScope

class VideoPlayer(private val context: PlayerContext?) : AutoCloseable {
    var closed = false
        private set
    var settings: Any? = null
        private set

    /** The context the player was made in; null once the app context is gone. */
    fun l(): PlayerContext? = context

    /** Applies new settings. */
    fun c0(value: Any?) {
        settings = value
    }

    override fun close() {
        closed = true
    }

    /** h: the scope the player's work runs on. */
    class PlayerContext(@JvmField val h: CoroutineScope)
}
