package appupdate;

import android.content.Context;

import app.payments.ui.SoSources;
import app.recovery.SoRecovery;

import com.facebook.soloader.z_2;

/** A recovery step over the context and the seen sources; no first-commit body says more, so it finds nothing to change. */
public final class UpdateAppContextRecovery implements SoRecovery {
    public final Context context;
    public final SoSources sources;
    public final int kind;

    public UpdateAppContextRecovery(Context context, SoSources sources, int kind) {
        this.context = context;
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies) {
        return false;
    }
}
