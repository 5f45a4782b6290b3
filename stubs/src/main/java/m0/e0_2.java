// Stand-in for androidx.core's ViewPropertyAnimatorCompat under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package m0;

public final class e0_2 {
}
