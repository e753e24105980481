package app.events2;

/** Takes a text input's new selection range. */
public interface SelectionSink {
    void updateSelection(int selectionStart, int selectionEnd);
}
