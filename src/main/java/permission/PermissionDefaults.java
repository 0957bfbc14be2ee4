/*
 * Holds a default code constant, set to zero in a static initializer.
 */
package permission;

public class PermissionDefaults {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
