/*
 * Pairs a fixed ItemSource and RequestPart with a mutable config and fallback; fallback starts as
 * the shared EmptyTask rather than null, while config starts null.
 */
package app.model;

import app.delegates.DelegateConfig;

import com.google.android.gms.internal.auth.o;

public final class RequestHolder {
    public final ItemSource primary;
    public final RequestPart secondary;

    public DelegateConfig config;
    public o fallback;

    public RequestHolder(final ItemSource val, final RequestPart val2) {

        this.primary = val;
        this.secondary = val2;
        fallback = EmptyTask.DEFAULT;
    }
}
