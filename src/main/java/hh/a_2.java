package hh;

/** The renamed CoroutineSingletons as the Java callers read it: hands on the real marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
