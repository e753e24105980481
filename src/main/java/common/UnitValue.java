package common;

/** Hands Kotlin's Unit on under the name the callers read. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
