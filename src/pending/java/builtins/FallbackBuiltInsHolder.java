package builtins;

public final class FallbackBuiltInsHolder extends Fh.i_2 {
    public static final FallbackBuiltInsHolder FALLBACK = new FallbackBuiltInsHolder(new xi.l_2("FallbackBuiltIns"));

    static {
        // Runs c() once, during class initialization, before FALLBACK is reachable.
        FALLBACK.c();
    }

    public FallbackBuiltInsHolder(xi.l_2 storage) {
        super(storage);
    }

    @Override
    public final Kh.d q() {
        return Kh.a_2.c;
    }
}
