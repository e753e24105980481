package app.model;

/** A request to sync one item, known by its id (which may be missing). */
public class Request {
    private final String id;

    public Request(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
