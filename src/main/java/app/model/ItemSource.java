package app.model;

/** Where a request's items come from: a fixed delegate item or value. */
public interface ItemSource {
}
