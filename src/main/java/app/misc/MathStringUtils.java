/*
 * Static helpers: a linear mapping, joining five strings into a new `StringBuilder`, and passing a
 * tag-plus-value string to `k01.e`.
 */
package app.misc;

import g5.k01;

public final class MathStringUtils {
    /**
     * Example: t=3, a=1, b=2, base=5 gives (3-1)*2+5 = 9.
     */
    public static float lerp(float t, float a, float b, float base) {
        return (t - a) * b + base;
    }

    public static StringBuilder concatFive(String number, String platform, String googleplus, String file, String extension) {
		StringBuilder url = new StringBuilder();
		url.append(number);
		url.append(platform);
		url.append(googleplus);
		url.append(file);
		url.append(extension);
		return url;
	}

    public static void logValue(String tag, int value, String format) {
        k01.e(format, tag + value);
    }
}
