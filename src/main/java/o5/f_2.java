package o5;

/**
 * Marker type; it adds no members to w4.a_2.e_2.
 */
public interface f_2 extends w4.a_2.e_2 {}
