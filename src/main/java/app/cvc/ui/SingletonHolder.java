package app.cvc.ui;

/** Holds two shared instances. */
public final class SingletonHolder {

    /**
     * Primary and secondary are distinct instances, so identity comparison tells them apart.
     */
    public static final SingletonHolder primary = new SingletonHolder();

    public static final SingletonHolder secondary = new SingletonHolder();

    /** The shared instance providers.DependencyFactory kind 2 pairs with a default dependency. */
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
