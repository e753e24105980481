package kotlin.jvm.internal;

/**
 * A captured variable a lambda may change (the shrinker's name for a Kotlin object ref): c is the
 * value held (EllipsizedText keeps its measuring layout here).
 */
public final class C_2 {
    public final int kind;
    public Object c;

    public C_2() {
        this(0);
    }

    public C_2(int kind) {
        this.kind = kind;
    }
}
