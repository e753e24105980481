package kotlin.jvm.internal;

/** A captured variable a lambda may change (the shrinker's name for a Kotlin object ref). */
public final class C_2 {
    public Object c;
}
