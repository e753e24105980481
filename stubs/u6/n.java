// Stands in for Firebase Sessions' minified event type (not served here); plain.
package u6;

public enum n {
    SESSION_START
}
