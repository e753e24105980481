package s5;

/**
 * Stands in for the Play Integrity client's service exception (its minified name): c is the
 * service status, whose c is the integrity error code.
 */
public class a_2 extends Exception {
    public final Status c;

    public a_2(int errorCode, String message) {
        super(message);
        this.c = new Status(errorCode);
    }

    /** The service status the exception carries. */
    public static final class Status {
        public final int c;

        public Status(int statusCode) {
            this.c = statusCode;
        }
    }
}
