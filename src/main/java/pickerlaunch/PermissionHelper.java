package pickerlaunch;

/**
 * The launcher's picker permission screens; color is their accent colour.
 */
public class PermissionHelper {
    public static int color;
}
