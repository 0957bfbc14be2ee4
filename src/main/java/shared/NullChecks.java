package shared;

import app.util.Checks;

/**
 * The name that part of the app's Java code calls app.util.Checks by.
 */
public final class NullChecks extends Checks {
    private NullChecks() {
    }
}
