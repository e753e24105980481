package values;

/** The renamed kotlin.Unit as the Java callers of this package read it: hands on the real value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
