/*
 * Every instance equals every other and hashes and prints the same, because equals, hashCode and
 * toString depend only on the class.
 */
package app.model;

public final class NativeStubKey extends com.facebook.imagepipeline.nativecode.c_2 {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof NativeStubKey;
    }

    @Override
    public final int hashCode() {
        return NativeStubKey.class.hashCode();
    }

    @Override
    public final String toString() {
        return NativeStubKey.class.getSimpleName();
    }
}
