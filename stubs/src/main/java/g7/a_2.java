// Stand-in for a type named by app/bootstrap/DependencyWiring, R8-kept dependency wiring of an
// unidentified library (probably Firebase or DataTransport) that is not in the build.
// A provider.
package g7;

public interface a_2 {
}
