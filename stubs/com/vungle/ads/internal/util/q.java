// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain, does nothing.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public class q {
    public static void a(String text, t executor, Function1 callback) {
    }
}
