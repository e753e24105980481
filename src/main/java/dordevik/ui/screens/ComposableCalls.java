package dordevik.ui.screens;

import kotlin.jvm.functions.Function3;

/**
 * Calls a compiled composable lambda with a receiver, the composer and the change flags. A plain
 * JVM cast is used: a ComposableLambda implements every FunctionN, so Kotlin's own arity check on
 * a function-type cast takes it for a Function2 and refuses it.
 */
final class ComposableCalls {
    private ComposableCalls() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object invoke(Object content, Object receiver, Object composer, Object changed) {
        return ((Function3) content).invoke(receiver, composer, changed);
    }
}
