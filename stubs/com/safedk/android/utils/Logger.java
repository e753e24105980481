// Stands in for the SafeDK ad-monitoring SDK's logger (no registry here serves it). Plain: it
// writes nothing.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
