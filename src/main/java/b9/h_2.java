package b9;

import i9.r_2;

import java.util.Objects;

public class h_2 extends i_2 implements a9.a_2 {
    @Override
    public final Object a() {
        // The receiver's simple class name.
        return r_2.h(this.b);
    }

    public h_2(Object receiver) {
        super(receiver);
    }

    @Override
    public final f9.a_2 b() {
        Objects.requireNonNull(j_2.a);
        return this;
    }
}
