/*
 * Wraps an array of PermissionState; when it is built from names alone, every entry starts not
 * granted and without rationale.
 */
package app.permission2;

public class PermissionStates {

    public PermissionState[] states;

    public PermissionStates(String[] permissions) {
        states = new PermissionState[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            states[i] = new PermissionState(permissions[i], -1, false);
        }
    }

    public PermissionStates(PermissionState[] states) {
        this.states = states;
    }
}
