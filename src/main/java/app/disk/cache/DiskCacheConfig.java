/*
 * Holds a single VERSION constant, set to 0 in a static initializer.
 */
package app.disk.cache;

public class DiskCacheConfig {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
