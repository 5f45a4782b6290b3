package b9;

import i9.r_2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

public abstract class PropertyReference0Impl extends PropertyReference implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver's simple class name.
        return r_2.h(this.receiver);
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
