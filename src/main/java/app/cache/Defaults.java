/*
 * Holds one shared integer constant whose value is zero.
 */
package app.cache;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
