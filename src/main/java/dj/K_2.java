package dj;

/** The renamed Int serializer: hands on kotlinx.serialization's own. */
public final class K_2 {
    public static final kotlinx.serialization.KSerializer<Integer> a = kotlinx.serialization.internal.IntSerializer.INSTANCE;
}
