package app.loader;

/** Makes a model loader, asking the registry for the loaders it builds on. */
public interface ConfigureOutcome {
    ConfigureSuccess create(LoaderRegistry registry);
}
