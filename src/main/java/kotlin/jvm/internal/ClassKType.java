package kotlin.jvm.internal;

import com.facebook.react.fabric.mounting.a_2;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** A Kotlin type made from a class, its type arguments and its nullability, rendered as source. */
public final class ClassKType implements KType {
    private final KClass<?> classifier;
    private final List<KTypeProjection> arguments;
    private final boolean nullable;

    public ClassKType(KClass<?> classifier, List<KTypeProjection> arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    /**
     * The class name, its arguments in angle brackets (each rendered by the a_2 callback 27) and a
     * trailing "?" when nullable; with convertPrimitiveToWrapper a primitive class names its wrapper.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String b(boolean convertPrimitiveToWrapper) {
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(classifier);
        String name = convertPrimitiveToWrapper && javaClass.isPrimitive()
                ? JvmClassMappingKt.getJavaObjectType(classifier).getName()
                : javaClass.getName();
        String rendered = arguments.isEmpty() ? ""
                : CollectionsKt.joinToString(arguments, ", ", "<", ">", -1, "...", (kotlin.jvm.functions.Function1) new a_2(this, 27));
        return name + rendered + (nullable ? "?" : "");
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return java.util.Collections.emptyList();
    }

    @Override
    public String toString() {
        return b(false);
    }
}
