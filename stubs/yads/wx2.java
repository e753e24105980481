// Stand-in for the ad SDK's callback helpers wx2.a/b/c (not served); plain: they run nothing and return Unit.
package yads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class wx2 {
    public static Object a(Function0 callback, qi4 argument) {
        return Unit.INSTANCE;
    }

    /** Plain: the captured value's step runs nothing. */
    public static Object a(kotlin.jvm.internal.C_2 ref) {
        return Unit.INSTANCE;
    }

    public static Object b(Function0 callback, qi4 argument) {
        return Unit.INSTANCE;
    }

    public static Object c(Function0 callback, qi4 argument) {
        return Unit.INSTANCE;
    }
}
