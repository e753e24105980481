// Stand-in for the Vungle ad SDK's object-stream factory interface (the SDK is not served).
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface n {
    ObjectInputStream a(InputStream inputStream) throws IOException;
}
