package util;

/**
 * String helpers for the score screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Joins two strings, such as a commentary entry's over-ball and text into one key. */
    public static String concat(String first, String second) {
        // No separator is added, and a null becomes "null": "15 2" plus the text gives "15
        // 2Worked...".
        return first + second;
    }
}
