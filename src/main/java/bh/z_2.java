package bh;

/** The renamed kotlin.Unit as the Java callers read it: hands on the real value. */
public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
