package app.measurement;

/**
 * The measurement flags (the shrunk build's name). The suppliers read b_3 first, so that the flags are set up
 * before a value is read.
 */
public final class k2_2 {
    public static final j2_2 b_3 = new j2_2();
}
