// Stand-in for Firebase's com.google.firebase.components.RestrictedComponentContainer, as
// app/insets/TargetSdkProvider uses it; Firebase is not in the build. Only the members it uses.
// It holds no components, so every set is empty.
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    public Set setOf(Class type) {
        return Collections.emptySet();
    }
}
