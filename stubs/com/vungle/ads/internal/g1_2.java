// Stands in for the Vungle ad SDK's internal class of this name (not served here): a callback; plain, does nothing.
package com.vungle.ads.internal;

import kotlin.jvm.functions.Function1;

public class g1_2 implements Function1 {
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
