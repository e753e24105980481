package config;

import app.recovery.SoRecovery;

import com.facebook.soloader.z_2;

/** A recovery step with its kind, flag and the generation it was built at; no first-commit body says more, so it finds nothing to change. */
public final class SoSourceConfig implements SoRecovery {
    public final int kind;
    public final boolean flag;
    public int generation;

    public SoSourceConfig(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies) {
        return false;
    }
}
