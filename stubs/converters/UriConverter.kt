// Stands in for the Expo record-field annotation that generated property metadata names (npm-only, not served here).
package converters

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class UriConverter
