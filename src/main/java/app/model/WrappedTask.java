/*
 * Subclass of o that carries the ConfigureFailure it was built from, kept unchanged in a final
 * field.
 */
package app.model;

import app.delegates.ConfigureFailure;

import com.google.android.gms.internal.auth.o;

public final class WrappedTask extends o {
    public final ConfigureFailure source;

    public WrappedTask(final ConfigureFailure source) {
        this.source = source;
    }
}
