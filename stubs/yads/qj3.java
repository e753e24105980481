// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class qj3 {
    /** Hands the request on to its listener; plain: does nothing. */
    public void a(rj3 request, xi3 listener) {
    }
}
