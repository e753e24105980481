// Stands in for the Expo record annotation that generated class metadata names (npm-only, not served here).
package annotations

@Target(AnnotationTarget.CLASS)
annotation class UpdatesLogEntry
