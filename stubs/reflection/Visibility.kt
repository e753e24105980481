// Stands in for Expo modules core's property visibility in generated metadata (npm-only, not served here).
package reflection

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
