package app.insets;

import a7.a0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Set;

public final class TargetSdkProvider implements a7.f_2, h7.f_2.a_2 {

	public static final TargetSdkProvider INSTANCE = new TargetSdkProvider(), ALT_INSTANCE = new TargetSdkProvider();

	@Override
	public Object a(a7.d_2 container) {
		Set libraryVersions = ((a0_2) container).b(h7.d_2.class);
		// Lazily create the shared registrar with double-checked locking
		h7.c_2 registrar = h7.c_2.b;
		if (registrar == null) {
			synchronized (h7.c_2.class) {
				registrar = h7.c_2.b;
				if (registrar == null) {
					registrar = new h7.c_2();
					h7.c_2.b = registrar;
				}
			}
		}
		return new h7.b_2(libraryVersions, registrar);
	}

	@Override
	public String b(Object context) {
		ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
		// Returns an empty string when the application info is null.
		return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
	}

	public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

	/**
	 * Only 1 and 2 are accepted and returned unchanged; any other value throws
	 * NullPointerException.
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
