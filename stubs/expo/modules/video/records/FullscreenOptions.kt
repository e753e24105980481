// Stands in for expo-video's FullscreenOptions record (Expo modules are npm-only): the options an
// intent hands the fullscreen player as a Serializable extra.
package expo.modules.video.records

import java.io.Serializable

data class FullscreenOptions(val enable: Boolean) : Serializable
