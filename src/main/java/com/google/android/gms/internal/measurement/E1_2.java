package com.google.android.gms.internal.measurement;

/** Comparison helper the shrinker parked here. */
public final class E1_2 {
    private E1_2() {}

    /** Compares two values by their natural order, a null one first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int h(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
