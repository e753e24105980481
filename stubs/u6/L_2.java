// Stands in for Firebase Sessions' minified session event (not served here); plain.
package u6;

public class L_2 {
}
