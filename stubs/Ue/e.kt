// Stands in for Expo modules core's JS value types (minified name; npm only).
package Ue

enum class e { MAP }
