package app.permission3;

/**
 * Checks the state of a permission.
 */
public interface PermissionChecker {
    /**
     * @return whether the permission is granted
     */
    boolean check();

}
