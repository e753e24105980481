// Stands in for Firebase Sessions' minified session data (not served here): the session details
// and two optional parts, kept as given.
package u6;

public final class G_2 {
    public final Z_2.SessionDetails details;
    public final Object second;
    public final Object third;

    public G_2(Z_2.SessionDetails details, Object second, Object third) {
        this.details = details;
        this.second = second;
        this.third = third;
    }
}
