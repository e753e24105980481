package app.loader;

import java.util.Map;

/** The loader factories by model and data class; build makes the loader of one pair. */
public final class LoaderRegistry {
    private final Map<String, ConfigureOutcome> factories;

    public LoaderRegistry(Map<String, ConfigureOutcome> factories) {
        this.factories = factories;
    }

    /** Key of a model and data class pair. */
    public static String key(Class<?> model, Class<?> data) {
        return model.getName() + "->" + data.getName();
    }

    public ConfigureSuccess build(Class<?> model, Class<?> data) {
        ConfigureOutcome factory = factories.get(key(model, data));
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + key(model, data));
        }
        return factory.create(this);
    }
}
