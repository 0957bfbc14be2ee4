/*
 * Lists the four kinds of special permission this package distinguishes.
 */
package app.permission2;

public enum SpecialPermission {

    NOTIFICATION,

    SYSTEM_ALERT,

    UNKNOWN_APP_SOURCES,

    WRITE_SETTINGS
}
