package app.ui.lambda;

/** A provider built from four others by the dependency graph; ProviderHolder keeps one. */
public final class InlineContentLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public InlineContentLambda(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
