// Stands in for expo-video's SubtitleTrack record (Expo modules are npm-only): the subtitle track
// the player hands to JavaScript.
package expo.modules.video.records

data class SubtitleTrack(
    val id: String,
    val language: String,
    val name: String,
    val label: String?,
    val isDefault: Boolean,
    val autoSelect: Boolean,
)
