/*
 * Holds one shared ScreenConfig built once at class initialization. It uses the EmptyFlowFactory
 * singleton, a ProcessingLayout(1) and null, with the last number passed through as given.
 */
package app.di;

import app.settings.ScreenConfig;

public abstract class DefaultConfig {
    public static final ScreenConfig defaultConfig;

    static {
        ProcessingLayout processingLayout = new ProcessingLayout(1);
        EmptyFlowFactory emptyFlowFactory = EmptyFlowFactory.instance;
        defaultConfig = new ScreenConfig(emptyFlowFactory, processingLayout, null, 15856);
    }
}
