// Stands in for Firebase Sessions' minified session generator (not served here); plain.
package u6;

public class l_2 {
}
