package app.payments.ui;

import android.content.Context;

import app.recovery.SoRecovery;

import com.facebook.soloader.z_2;

/** A recovery step over the application's context; no first-commit body says more, so it finds nothing to change. */
public final class ContextSoSource implements SoRecovery {
    public final Context context;

    public ContextSoSource(Context context) {
        this.context = context;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies) {
        return false;
    }
}
