package app.resource;

import app.loader.ConfigureSuccess;

/** A resource model loader; type picks which resource form it reads. */
public final class ResourceLoader implements ConfigureSuccess {
    public final int type;

    public ResourceLoader(int type) {
        this.type = type;
    }
}
