package api;

/** Where a request comes from; each source has its own endpoint. */
public enum ApiSource {
    IntentConfirmationChallenge("intent_confirmation_challenge");

    public final String path;

    ApiSource(String path) {
        this.path = path;
    }
}
