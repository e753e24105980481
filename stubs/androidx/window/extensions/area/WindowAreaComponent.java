package androidx.window.extensions.area;

/**
 * Stands in for the window extensions API's area component (the device vendor's library, not
 * served). A type only: no device here has window extensions.
 */
public interface WindowAreaComponent {
}
