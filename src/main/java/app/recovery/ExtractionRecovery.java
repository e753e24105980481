package app.recovery;

import com.facebook.soloader.z_2;

/** A recovery step; no first-commit body says more, so it finds nothing to change. */
public final class ExtractionRecovery implements SoRecovery {
    @Override
    public boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies) {
        return false;
    }
}
