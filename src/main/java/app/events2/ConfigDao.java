package app.events2;

/** A third role [SelectionEmitter] is handed under; nothing reads its members. */
public interface ConfigDao {
}
