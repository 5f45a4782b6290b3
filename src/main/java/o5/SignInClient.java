package o5;

/**
 * Marker type; it adds no members to w4.a_2.e_2.
 */
public interface SignInClient extends w4.a_2.e_2 {}
