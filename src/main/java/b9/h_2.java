package b9;

import i9.r_2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;

public abstract class h_2 extends i_2 implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver's simple class name.
        return r_2.h(this.receiver);
    }

    public h_2(Object receiver) {
        super(receiver);
    }

    @Override
    public final KCallable computeReflected() {
        Objects.requireNonNull(j_2.factory);
        return this;
    }
}
