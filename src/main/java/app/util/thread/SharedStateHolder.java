/*
 * Holds one static, mutable u_2.a reference that any code can read or replace.
 */
package app.util.thread;

import n9.u_2;

public abstract class SharedStateHolder {

    public static u_2.a sharedLogger;
}
