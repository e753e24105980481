// Stands in for the Vungle ad SDK's session-file reader (not served); plain: it reads nothing.
package com.vungle.ads.internal.session;

import java.io.File;

public final class b_2 {
    private b_2() {
    }

    public static Object a(File file) {
        return null;
    }
}
