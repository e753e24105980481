// Stands in for expo-media-library's album object (Expo, npm only): only the relative path the
// code reads through r().
package expo.modules.medialibrary.next.objects.album

class Album(private val relativePath: String) {
    fun r(): String = relativePath
}
