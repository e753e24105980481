package com.google.android.gms.internal.auth;

import java.util.Collections;
import java.util.List;

/** Collection and result helpers the shrinker parked here; also the base of the model's task values (EmptyTask, WrappedTask). */
public abstract class o {
    protected o() {}

    /** A list of one element. */
    public static <T> List<T> y(T element) {
        return Collections.singletonList(element);
    }

    /** A read-only list of an array's elements. */
    public static <T> List<T> z(T[] elements) {
        return elements.length > 0 ? java.util.Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** A read-only list of two elements. */
    public static <T> List<T> z(T first, T second) {
        return java.util.Arrays.asList(first, second);
    }

    /** The element alone, or nothing when it is null. */
    public static <T> List<T> A(T element) {
        return element == null ? Collections.<T>emptyList() : Collections.singletonList(element);
    }

    /** Whether a request's result failed only because the request was cancelled. */
    public static boolean w(Object result) {
        return result instanceof viewmodel.Async.Fail
                && ((viewmodel.Async.Fail) result).getError() instanceof java.util.concurrent.CancellationException;
    }

    /** A list of an iterable's elements. */
    public static <T> List<T> t(Iterable<T> elements) {
        List<T> list = new java.util.ArrayList<>();
        for (T element : elements) list.add(element);
        return list;
    }
}
