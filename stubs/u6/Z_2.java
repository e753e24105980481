// Stands in for Firebase Sessions' minified session datastore owner (not served here): it hands
// out the session generator, b.
package u6;

public class Z_2 {
    public final SessionGenerator b;

    public Z_2(SessionGenerator b) {
        this.b = b;
    }

    /** Makes session details from the current one (null for a first session). */
    public interface SessionGenerator {
        SessionDetails a(SessionDetails current);
    }

    /** A session's details; a is its id. */
    public static final class SessionDetails {
        public final String a;

        public SessionDetails(String a) {
            this.a = a;
        }
    }
}
