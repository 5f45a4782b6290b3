/*
 * Creates a HashMap and two objects from the constructor's arguments without keeping any of them.
 */
package app.bootstrap;

import c7.d_2;

import java.util.HashMap;

public final class DependencyWiring {
    public DependencyWiring(g7.a_2 rn, g7.a_2 tn) {
        new HashMap<>();
        new d_2(rn);
        new c7.b_2(tn);
    }
}
