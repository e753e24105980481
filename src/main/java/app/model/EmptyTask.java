/*
 * A single shared empty subclass of o, which RequestHolder uses as its starting fallback.
 */
package app.model;

import com.google.android.gms.internal.auth.o;

public final class EmptyTask extends o {
    public static final EmptyTask DEFAULT = new EmptyTask();
}
