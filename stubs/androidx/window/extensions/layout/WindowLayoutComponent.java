package androidx.window.extensions.layout;

/**
 * Stands in for the window extensions API's layout component (the device vendor's library, not
 * served). A type only: no device here has window extensions, so androidx.window finds none.
 */
public interface WindowLayoutComponent {
}
