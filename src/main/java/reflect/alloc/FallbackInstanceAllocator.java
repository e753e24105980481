package reflect.alloc;

/** The last path, taken when this runtime offers none of the reflective ones: it can't allocate. */
public final class FallbackInstanceAllocator extends InstanceAllocator {
    @Override
    public final Object allocate(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
