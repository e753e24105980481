/*
 * One method that builds a FlowHandler from an environment, input options and an Image2 callback.
 */
package app.repository;

import app.options.Image2;
import app.options.InputOptions;
import app.payments.flow.FlowHandler;
import app.payments.flow.GooglePayEnvironment;

public interface RepositoryFactory {
    FlowHandler create(GooglePayEnvironment environment, InputOptions options, Image2 callback);
}
