package app.measurement;

/**
 * One measurement flag (the shrunk build's name); the flags stand in k2_2.
 */
public final class j2_2 {
}
