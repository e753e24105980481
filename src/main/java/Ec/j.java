package Ec;

/** An error a web view reports: its kind and message. */
public final class j {
    public final i_2 type;
    public final String message;

    public j(i_2 type, String message) {
        this.type = type;
        this.message = message;
    }
}
