package b9;

import i9.r_2;

import java.util.Objects;

import l9.f_2$b;

public class h_2 extends i_2 implements a9.a_2 {
    @Override
    public final Object a() {
        // The cast assumes every instance is really an f_2$b.
        return r_2.h(((f_2$b) this).b);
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
