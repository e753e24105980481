// Stand-in for the Vungle ad SDK's object-stream helper (the SDK is not served): a plain ObjectInputStream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class o {
    private o() {}

    public static ObjectInputStream a(InputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream);
    }
}
