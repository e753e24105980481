package kotlin.jvm.internal;

/** A one-element holder the surface mounting step reads (the child it was handling). */
public final class ElementHolder {
    public Object element;
}
