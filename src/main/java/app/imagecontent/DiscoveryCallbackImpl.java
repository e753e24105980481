package app.imagecontent;

/** What an image load learned about its source: the size it was decoded from. */
public final class DiscoveryCallbackImpl {
    public int sourceWidth;
    public int sourceHeight;
}
