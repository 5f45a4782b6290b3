/*
 * Holds one s2_2 value, fixed when the object is built.
 */
package o4;

import f4.s2_2;

public final class QueryInfo {
    public final s2_2 queryInfo;

    public QueryInfo(s2_2 value) {
        this.queryInfo = value;
    }
}
