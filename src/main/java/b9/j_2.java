package b9;

import java.util.Objects;

public final class j_2 {
    /**
     * Chosen once at class load: the full reflection factory if it is present, otherwise the basic
     * k_2.
     */
    public static final k_2 a;
    public static final f9.b_2[] b;

    static {
        k_2 factory = null;
        try {
            // Load failures are swallowed so code runs without the full reflection library.
            factory = (k_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {}
        a = factory == null ? new k_2() : factory;
        // Shared empty array, reusable because a zero-length array cannot change.
        b = new f9.b_2[0];
    }

    public static f9.b_2 a(Class javaClass) {
        Objects.requireNonNull(a);
        return new c_2(javaClass);
    }
}
