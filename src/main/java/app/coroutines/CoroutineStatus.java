package app.coroutines;

/** The renamed kotlin.coroutines.intrinsics.CoroutineSingletons, as Java callers read it. */
public final class CoroutineStatus {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
