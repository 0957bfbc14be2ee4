/*
 * Accepts regular files and rejects null and directories. With a pattern, the file's name must
 * contain a match; without one, every non-directory file passes.
 */
package app.cache.file;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A file filter that using pattern matching to filter the file.
 */
public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    @Override
    public final boolean accept(File pathname) {
        Pattern pattern = this.pattern;
        boolean accepted = false;
        if (pathname != null && !pathname.isDirectory()) {


            if (pattern != null) {
                Matcher matcher = pattern.matcher(pathname.getName());
                if (matcher != null ) {
                    // find() matches anywhere in the name, so a pattern "\\.txt" accepts
                    // "notes.txt.bak" too.
                    return matcher.find();
                }
            }
            accepted = true;
        }
        return accepted;
    }

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }
}
