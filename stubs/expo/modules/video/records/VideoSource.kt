// Stands in for expo-video's VideoSource record (Expo modules are npm-only): the source a player
// is given; a and b build one from a URI string, as the callers' converters do.
package expo.modules.video.records

data class VideoSource(val uri: String?) {
    companion object {
        @JvmStatic
        fun a(uri: String): VideoSource = VideoSource(uri)

        @JvmStatic
        fun b(uri: String): VideoSource = VideoSource(uri)
    }
}
