package dj;

/** The renamed enum-serializer factory: hands on kotlinx.serialization's own. */
public final class b0_2 {
    public static <T extends Enum<T>> kotlinx.serialization.KSerializer<T> e(String serialName, T[] values, String[] names, java.lang.annotation.Annotation[][] annotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
