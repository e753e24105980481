package state;

/** The last view hierarchy sent, kept between hierarchy tasks (null until one is sent or after a clear). */
public final class ComposeStateHolder extends payments.di.RuntimeFactory {
    public Object value;

    public ComposeStateHolder() {
        super(-1);
    }

    /** The runtime-factory form (PaymentModule.build, kind 27): two providers; nothing reads the flag. */
    public ComposeStateHolder(Object first, Object second, int kind, boolean flag) {
        super(kind, first, second);
    }
}
