package app.resource;

/** A callback the app hands on with its target and code; code 0: a media-store change, sent by the target EventSender. */
public final class ResourceCallback {
    public final Object target;
    public final int code;

    public ResourceCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    public void invoke(Object arg) {
        ((app.media.EventSender) target).sendChange((expo.modules.medialibrary.next.objects.wrappers.MediaType) arg);
    }
}
