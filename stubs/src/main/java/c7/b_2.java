// Stand-in for a type named by app/bootstrap/DependencyWiring, R8-kept dependency wiring of an
// unidentified library (probably Firebase or DataTransport) that is not in the build.
package c7;

public class b_2 {
    public final g7.a_2 a;

    public b_2(g7.a_2 a) {
        this.a = a;
    }
}
