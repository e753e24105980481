// Stands in for expo-media-library's sortable asset fields (npm-only, not served here).
package expo.modules.medialibrary.next.records

enum class AssetField {
    CREATION_TIME,
    MODIFICATION_TIME,
    MEDIA_TYPE,
    DURATION,
}
