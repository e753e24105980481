package builtins;

/**
 * Holds name constants only, each created once at class load.
 */
public abstract class ListAccessorNames {
    public static final hi.e GET_FIRST = hi.e.f("getFirst");
    public static final hi.e GET_LAST = hi.e.f("getLast");
}
