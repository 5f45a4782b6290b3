// Stand-in for Firebase's com.google.firebase.components.ComponentContainer, as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
package com.google.firebase.components;

public interface ComponentContainer {
}
