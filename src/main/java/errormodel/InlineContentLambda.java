package errormodel;

/** The payment SDK's API error under the name the app's callers use: its code and message. */
public final class InlineContentLambda {
    public final String code;
    public final String message;

    public InlineContentLambda(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
