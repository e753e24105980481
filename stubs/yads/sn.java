// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class sn {
    /** Delivers an event to its handler; plain: does nothing. */
    public void b(hc2 event, en0 handler) {
    }

    /** Plain: does nothing. */
    public void b(String value) {
    }
}
