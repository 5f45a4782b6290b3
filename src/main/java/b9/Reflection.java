/*
 * Provides the reflection factory that the reference classes check and converts Java classes into
 * Kotlin class references.
 */
package b9;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    /**
     * Chosen once at class load: the full reflection factory if it is present, otherwise the basic
     * ReflectionFactory.
     */
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_K_CLASS_ARRAY;

    static {
        ReflectionFactory found = null;
        try {
            found = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {}
        factory = found == null ? new ReflectionFactory() : found;
        EMPTY_K_CLASS_ARRAY = new KClass[0];
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        // The factory is only checked for null; each call builds a new ClassReference.
        Objects.requireNonNull(factory);
        return new ClassReference(javaClass);
    }
}
