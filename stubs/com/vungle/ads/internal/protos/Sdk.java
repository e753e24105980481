// Stands in for the Vungle ad SDK's protobuf messages (not served here): only the error reason.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    /** The SDK's error report. */
    public static final class SDKError {
        private SDKError() {
        }

        /** Why an error was reported. */
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
