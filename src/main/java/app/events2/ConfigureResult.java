package app.events2;

/** A second role [SelectionEmitter] is handed under; nothing reads its members. */
public interface ConfigureResult {
}
