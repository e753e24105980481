package cache;

/** The frame compositor's callback into the renderer that owns it. */
public final class ImageCache {
    public final Object owner;

    public ImageCache(Object owner) {
        this.owner = owner;
    }

    /** The empty form app.checkout.ServiceProvider type 3 makes fresh for each component it builds. */
    public ImageCache() {
        this(null);
    }
}
