package com.google.android.gms.internal.measurement;

/** Comparison helper the shrinker parked here. */
public final class E1_2 {
    private E1_2() {}

    /** Compares two values by their natural order, a null one first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int h(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Throws if value is null. */
    public static void d(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** Whether the header reads as an AVIF image. */
    public static boolean A(com.github.penfeizhou.animation.io.Reader reader) {
        return com.github.penfeizhou.animation.avif.decode.AVIFParser.isAVIF(reader);
    }

    /** A set of the one element (kotlin's setOf(element)). */
    public static java.util.Set J(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
