package o4;

import f4.s2_2;

/**
 * Holds a single s2_2 value passed in at construction.
 */
public final class a_2 {
    public final s2_2 queryInfo;

    public a_2(s2_2 value) {
        this.queryInfo = value;
    }
}
