package dj;

/** The renamed String serializer: hands on kotlinx.serialization's own. */
public final class q0 {
    public static final kotlinx.serialization.KSerializer<String> a = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
