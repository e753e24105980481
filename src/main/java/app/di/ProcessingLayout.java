package app.di;

/** The layout a screen config is built with; DefaultConfig uses variant 1. */
public final class ProcessingLayout {
    public final int variant;

    public ProcessingLayout(int variant) {
        this.variant = variant;
    }
}
