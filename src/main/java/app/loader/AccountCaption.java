package app.loader;

/** A model the image loader reads through another loader (the delegating resource loader's model). */
public final class AccountCaption {
}
