package com.google.android.gms.internal.auth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List builders the shrinker parked here: a read-only list of one element, or of an array's elements. */
public final class o {
    private o() {
    }

    public static <T> List<T> y(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> z(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }
}
