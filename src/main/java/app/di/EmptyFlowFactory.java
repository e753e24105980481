/*
 * Hands out the single shared EmptyFlowSource; every create call returns that same instance.
 */
package app.di;

import app.flow.FlowSource;
import app.flow.FlowSourceFactory;

public final class EmptyFlowFactory implements FlowSourceFactory {
    public static final EmptyFlowFactory instance = new EmptyFlowFactory();

    @Override
    public final FlowSource create() {
        return EmptyFlowSource.instance;
    }
}
