package Q5;

/** The crash reporter's core, which hands its work to the controller h. */
public final class CrashCore {
    public final CrashController h;

    public CrashCore(CrashController controller) {
        this.h = controller;
    }
}
