/*
 * Accepts only non-null files that are directories; one shared instance serves every caller.
 */
package app.cache.file;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {

    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    @Override
    public final boolean accept(File it) {
        return it != null  && it.isDirectory();

    }
}
