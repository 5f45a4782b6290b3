// Stand-in for an OkHttp 3 internal (R8 name kept; OkHttp 3 is not in the build), as
// app/util/thread/SharedStateHolder names it; a is the type of that holder's field.
package n9;

public final class u_2 {
    private u_2() {
    }

    public static class a {
    }
}
