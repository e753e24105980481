package unit;

/** The renamed kotlin.Unit as the Java callers read it (under both names they use): hands on the real value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit value = kotlin.Unit.INSTANCE;
}
