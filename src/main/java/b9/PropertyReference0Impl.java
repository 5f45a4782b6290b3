/*
 * Zero-argument property reference whose invoke returns the simple class name of its receiver.
 * computeReflected returns the object itself, so PropertyReference.toString prints its fallback
 * text.
 */
package b9;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

import kotlinx.coroutines.DebugStringsKt;

public abstract class PropertyReference0Impl extends PropertyReference implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver's simple class name.
        return DebugStringsKt.getClassSimpleName(this.receiver);
    }

    public PropertyReference0Impl(Object receiver) {
        super(receiver);
    }

    @Override
    public final KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
}
