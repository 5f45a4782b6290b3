// Stand-in for a kotlin-stdlib type that R8 renamed (kotlin.collections.EmptyList), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
// a is the shared empty list.
package t8;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final List a = Collections.emptyList();

    private c_2() {
    }
}
