package kotlin.jvm.internal;

/** A mutable holder shared between lambdas: c is the value held (EllipsizedText keeps its measuring layout here). */
public final class C_2 {
    public final int kind;
    public Object c;

    public C_2(int kind) {
        this.kind = kind;
    }
}
