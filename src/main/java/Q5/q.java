package Q5;

/** The crash reporter's core, which hands its work to the controller h. */
public final class q {
    public final m h;

    public q(m controller) {
        this.h = controller;
    }
}
