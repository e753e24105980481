// Stands in for expo-media-library's GranularPermission (Expo modules are npm-only): the media
// kinds a granular read permission may be asked for.
package expo.modules.medialibrary

enum class GranularPermission {
    AUDIO,
    PHOTO,
    VIDEO,
}
