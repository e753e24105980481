package app.callbacks2;

/** A deferred value a registry hands on: get() gives it once it is there. */
public interface Callback {
    Object get();
}
