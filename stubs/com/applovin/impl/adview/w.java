// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact): h joins a prefix, a URI and a suffix into one message.
package com.applovin.impl.adview;

import android.net.Uri;

public class w {
    public static String h(Uri uri, String prefix, String suffix) {
        return prefix + uri + suffix;
    }
}
