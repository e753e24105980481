package app.payments.ui;

/** A host that sits at a position in its list; the position goes into its sync events. */
public class PositionedHostContainer implements HostContainer {
    public final int position;

    public PositionedHostContainer(int position) {
        this.position = position;
    }

    /** A position in a list has no screen of its own to start from. */
    @Override
    public void a(Class<?> target, android.os.Bundle extras, int requestCode) {
        throw new UnsupportedOperationException("A list position starts no screens");
    }
}
