package toast;

import app.recovery.SoRecovery;

import com.facebook.soloader.z_2;

/** A recovery step picked by kind; no first-commit body says more, so it finds nothing to change. */
public final class ToastRecovery implements SoRecovery {
    public final int kind;

    public ToastRecovery(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies) {
        return false;
    }
}
