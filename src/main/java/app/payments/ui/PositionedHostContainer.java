package app.payments.ui;

/** A host that sits at a position in its list; the position goes into its sync events. */
public class PositionedHostContainer implements HostContainer {
    public final int position;

    public PositionedHostContainer(int position) {
        this.position = position;
    }
}
