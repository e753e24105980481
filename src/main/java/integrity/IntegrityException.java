/*
 * An exception that carries an IntegrityErrorCode beside the usual message and cause. It also
 * holds the shared table ErrorMapper uses to turn numeric service codes into those values. The
 * table has 17 entries with unique Integer keys and is typed as Object, so readers must cast it to
 * Map. Gaps such as -4 or -10 have no entry.
 */
package integrity;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class IntegrityException extends Exception {
    /**
     * Set once by the constructor; ErrorMapper fills it with UNKNOWN when a code is not in the
     * table.
     */
    public final IntegrityErrorCode errorCode;
    // Maps the service's numeric error codes to IntegrityErrorCode values.
    public static final Object errorCodes = MapsKt.mapOf(new Pair[] {
            new Pair(-1, IntegrityErrorCode.API_NOT_AVAILABLE),
            new Pair(-5, IntegrityErrorCode.APP_NOT_INSTALLED),
            new Pair(-7, IntegrityErrorCode.APP_UID_MISMATCH),
            new Pair(-9, IntegrityErrorCode.CANNOT_BIND_TO_SERVICE),
            new Pair(-18, IntegrityErrorCode.CLIENT_TRANSIENT_ERROR),
            new Pair(-16, IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID),
            new Pair(-12, IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE),
            new Pair(-19, IntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID),
            new Pair(-100, IntegrityErrorCode.INTERNAL_ERROR),
            new Pair(-3, IntegrityErrorCode.NETWORK_ERROR),
            new Pair(0, IntegrityErrorCode.NO_ERROR),
            new Pair(-6, IntegrityErrorCode.PLAY_SERVICES_NOT_FOUND),
            new Pair(-15, IntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED),
            new Pair(-2, IntegrityErrorCode.PLAY_STORE_NOT_FOUND),
            new Pair(-14, IntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED),
            new Pair(-17, IntegrityErrorCode.REQUEST_HASH_TOO_LONG),
            new Pair(-8, IntegrityErrorCode.TOO_MANY_REQUESTS)
    });

    public IntegrityException(IntegrityErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
