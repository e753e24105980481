package app.dispatch9;

/** Something with a primary and a secondary action, run by DispatchTask on the thread it is posted to. */
public interface ActionTarget {
    void performPrimaryAction();

    void performSecondaryAction();
}
