// Stands in for the Yandex ad SDK's action scope of this name (not served here); plain: running an
// action does nothing and gives Unit.
package yads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class qk1 {
    public static Object a(o12 action, Function1 before, qk1 scope, int value, Function1 after, it2 item) {
        return Unit.INSTANCE;
    }
}
