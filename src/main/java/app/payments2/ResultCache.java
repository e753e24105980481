package app.payments2;

/** The lock object a loader and its dispatcher share. */
public final class ResultCache {
}
