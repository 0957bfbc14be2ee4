/*
 * Filename filter that accepts every directory entry whose name differs from the stored name, so a
 * listing drops just that one name.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

import app.util.Checks;

public final class ExcludeNameFilter implements FilenameFilter {
    public final String excludedName;

    public ExcludeNameFilter(String excludedName) {
        this.excludedName = excludedName;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return !Checks.areEqual(this.excludedName, name);
    }
}
