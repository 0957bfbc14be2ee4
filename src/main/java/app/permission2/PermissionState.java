/*
 * Holds one permission's name with two bit flags, granted and should-show-rationale. Both are set
 * once, from a PackageManager result code and a boolean.
 */
package app.permission2;

import android.content.pm.PackageManager;

public class PermissionState {

    public String name;

    public int flags = 0;

    private final static int FLAG_GRANTED = 0x00000001;

    private final static int FLAG_SHOULD_RATIONALE = 0x00000002;

    public PermissionState(String name, int code, boolean shouldRational) {
        this.name = name;
        // Any other code, such as -1, leaves the granted bit clear.
        if (code == PackageManager.PERMISSION_GRANTED) {
            flags |= FLAG_GRANTED;
        }
        if (shouldRational) {
            flags |= FLAG_SHOULD_RATIONALE;
        }
    }

    public boolean isGranted() {
        return (flags & FLAG_GRANTED) != 0;
    }

    @Override
    public String toString() {
        return name + " isGranted: " + isGranted()
                + " shouldRationale " + ((flags & FLAG_SHOULD_RATIONALE) != 0);
    }
}
