/*
 * Wraps any Throwable in an IntegrityException, always keeping the original as the cause.
 */
package integrity;

import java.util.Map;

public abstract class ErrorMapper {
    public static IntegrityException fromThrowable(Throwable error) {
        if (error instanceof s5.a_2) {
            int errorCode = ((s5.a_2) error).c.c;
            // The boxed int key matches the map's Integer keys. For example, -3 gives
            // NETWORK_ERROR, while -4, absent from the map, gives null and falls to UNKNOWN.
            IntegrityErrorCode mappedCode = (IntegrityErrorCode) ((Map) IntegrityException.errorCodes).get(errorCode);
            if (mappedCode == null) {
                mappedCode = IntegrityErrorCode.UNKNOWN;
            }
            String message2 = error.getMessage();
            if (message2 == null) {
                message2 = "Integrity error occurred";
            }
            return new IntegrityException(mappedCode, message2, error);
        }

        return new IntegrityException(IntegrityErrorCode.UNKNOWN, "An unknown error occurred", error);
    }
}
