package app.model;

/** The second part of a request a RequestHolder keeps. */
public interface RequestPart {
}
