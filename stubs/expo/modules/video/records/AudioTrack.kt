// Stands in for expo-video's AudioTrack record (Expo modules are npm-only): the audio track the
// player hands to JavaScript.
package expo.modules.video.records

data class AudioTrack(
    val id: String,
    val language: String?,
    val name: String,
    val label: String?,
    val isDefault: Boolean,
    val autoSelect: Boolean,
)
