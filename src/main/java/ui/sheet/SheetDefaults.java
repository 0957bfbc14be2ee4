/*
 * Holds one shared int constant, DEFAULT_VALUE, equal to zero.
 */
package ui.sheet;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SheetDefaults {
    public static final int DEFAULT_VALUE = 0;
}
