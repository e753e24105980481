package s5;

/**
 * Stands in for the Play Integrity client's standard integrity manager (its minified name). There
 * is no integrity service here: it refuses every call with API_NOT_AVAILABLE (-1).
 */
public class c_2 {
    /** Readies a token provider for the cloud project. */
    public Object prepareIntegrityToken(long cloudProjectNumber) throws a_2 {
        throw new a_2(-1, "Integrity API error (-1): Integrity API is not available.");
    }

    /** Requests a token from a provider that prepareIntegrityToken handed out. */
    public String requestIntegrityToken(Object provider) throws a_2 {
        throw new a_2(-1, "Integrity API error (-1): Integrity API is not available.");
    }
}
