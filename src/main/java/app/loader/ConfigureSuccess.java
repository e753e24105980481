package app.loader;

/** A model loader: turns a model into data the image loader reads. */
public interface ConfigureSuccess {
}
