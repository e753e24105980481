package app.payments.ui;

import app.recovery.SoRecovery;

import java.util.HashSet;
import java.util.Set;

/**
 * The application source paths the native loader has seen; generation counts the changes. Built
 * with a kind, or with the recovery steps the loader runs in turn.
 */
public final class SoSources {
    public final int kind;
    public final SoRecovery[] recoveries;
    public int generation;
    private final Set<String> paths = new HashSet<>();

    public SoSources(int kind) {
        this.kind = kind;
        this.recoveries = new SoRecovery[0];
    }

    public SoSources(SoRecovery[] recoveries) {
        this.kind = -1;
        this.recoveries = recoveries;
    }

    /** Records a path; true (and a new generation) when it was not seen before. */
    public synchronized boolean addSource(String path) {
        if (!paths.add(path)) {
            return false;
        }
        generation++;
        return true;
    }
}
