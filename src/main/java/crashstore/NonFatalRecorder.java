package crashstore;

/** Records Crashlytics non-fatal events on the disk worker into its report store. */
public final class NonFatalRecorder {
    public final PersistenceWriter store;

    public NonFatalRecorder(PersistenceWriter store) {
        this.store = store;
    }
}
