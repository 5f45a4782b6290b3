/*
 * One class serves two roles. As a component factory, it builds a `DefaultUserAgentPublisher` from
 * the container's set of `LibraryVersion` entries plus the process-wide
 * `GlobalLibraryVersionRegistrar`, creating that registrar on first use. As a version extractor,
 * it turns a `Context` into its target SDK version text.
 */
package app.insets;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Set;

public final class TargetSdkProvider implements ComponentFactory, LibraryVersionComponent.VersionExtractor {

	/**
	 * The class has no fields, so the two instances behave identically.
	 */
	public static final TargetSdkProvider INSTANCE = new TargetSdkProvider(), ALT_INSTANCE = new TargetSdkProvider();

	@Override
	public Object create(ComponentContainer container) {
		// The container must be a `RestrictedComponentContainer`, or the cast throws
		// `ClassCastException`.
		Set libraryVersions = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
		// Lazily create the shared registrar with double-checked locking
		GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
		if (registrar == null) {
			synchronized (GlobalLibraryVersionRegistrar.class) {
				// Re-read under the lock so a registrar stored by another thread after the first
				// check is reused instead of replaced.
				registrar = GlobalLibraryVersionRegistrar.INSTANCE;
				if (registrar == null) {
					registrar = new GlobalLibraryVersionRegistrar();
					GlobalLibraryVersionRegistrar.INSTANCE = registrar;
				}
			}
		}
		return new DefaultUserAgentPublisher(libraryVersions, registrar);
	}

	@Override
	public String extract(Object context) {
		ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
		// A target SDK of 34 yields "34"; a missing `ApplicationInfo` yields an empty string.
		return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
	}

	public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

	/**
	 * Values 1 and 2 are returned unchanged; any other value throws `NullPointerException`.
	 */
	public static int checkValue(int value) {
		if (value == 1) {
			return 1;
		}
		if (value == 2) {
			return 2;
		}
		else {
			throw new NullPointerException();
		}
	}
}
