package ch;

/** The renamed kotlin.collections.EmptyList as the Java callers read it: hands on the real empty list. */
public final class x {
    public static final java.util.List c = kotlin.collections.CollectionsKt.emptyList();
}
