package app.settings;

import app.di.ProcessingLayout;
import app.flow.FlowSourceFactory;

/** A screen's settings: its flow-source factory, layout, an optional extra and the defaulted-field mask. */
public final class ScreenConfig {
    public final FlowSourceFactory flowSourceFactory;
    public final ProcessingLayout layout;
    public final Object extra;
    public final int defaults;

    public ScreenConfig(FlowSourceFactory flowSourceFactory, ProcessingLayout layout, Object extra, int defaults) {
        this.flowSourceFactory = flowSourceFactory;
        this.layout = layout;
        this.extra = extra;
        this.defaults = defaults;
    }
}
