package app.loader;

/** A loader that hands its work to another loader; kind picks how the model is turned into the inner loader's. */
public final class DelegatingLoader implements ConfigureSuccess {
    public final ConfigureSuccess inner;
    public final int kind;

    public DelegatingLoader(ConfigureSuccess inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
